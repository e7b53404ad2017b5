/*
 * Supplies a pair of RxJava schedulers: the IO thread pool as the first and the Android main
 * thread as the second.
 */
package app.scheduler

import app.api.reactive.ObservablePair
import io.reactivex.Scheduler
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class AppSchedulers : ObservablePair {

    override fun firstObservable(): Scheduler = Schedulers.io()

    override fun secondObservable(): Scheduler = AndroidSchedulers.mainThread()

}
