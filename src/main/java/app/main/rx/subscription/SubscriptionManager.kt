/*
 * Groups subscriptions per tag in a CompositeDisposable, so one dispose(tag) cancels all the work
 * a caller started under that tag. Each subscribe variant applies the same two schedulers and
 * registers the disposable it gets back.
 */
package app.main.rx.subscription

import app.rx.RxSubscriptionBridge
import io.reactivex.Completable
import io.reactivex.Maybe
import io.reactivex.Observable
import io.reactivex.Scheduler
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

/**
 * Runs each source on the work scheduler, delivers its results on the result scheduler (the main
 * thread by default) and keeps the subscription under its tag until dispose(tag).
 */
class SubscriptionManager @JvmOverloads constructor(
    private val workScheduler: Scheduler = Schedulers.io(),
    private val resultScheduler: Scheduler = AndroidSchedulers.mainThread()
) : RxSubscriptionBridge {

    /**
     * Every read and write of this map happens inside a synchronized block on the map itself.
     */
    private val subscriptions = HashMap<Any, CompositeDisposable>()

    override fun dispose(tag: Any) {
        // The entry is removed under the lock and disposed outside it. A later subscribe with the
        // same tag starts a new composite.
        synchronized(subscriptions) { subscriptions.remove(tag) }?.dispose()
    }

    private fun register(tag: Any, disposable: Disposable) {
        // getOrPut creates the composite on first use of a tag. Adding to a composite that is
        // already disposed disposes the new subscription at once, as CompositeDisposable does.
        synchronized(subscriptions) { subscriptions.getOrPut(tag) { CompositeDisposable() } }.add(disposable)
    }

    /**
     * subscribeOn chooses where the source runs, and observeOn chooses where the callbacks run.
     */
    private fun <Type : Any> Observable<Type>.scheduled() = subscribeOn(workScheduler).observeOn(resultScheduler)

    /**
     * Without an error callback an error goes to RxJavaPlugins, as with a plain subscribe.
     */
    override fun <Type : Any> subscribe(tag: Any, source: Observable<Type>, onSuccess: (Type) -> Unit) {
        register(tag, source.scheduled().subscribe { onSuccess(it) })
    }

    override fun <Type : Any> subscribe(tag: Any, source: Observable<Type>, onSuccess: (Type) -> Unit, onError: (Throwable) -> Unit) {
        register(tag, source.scheduled().subscribe({ onSuccess(it) }, { onError(it) }))
    }

    override fun <Type : Any> subscribe(
        tag: Any,
        source: Observable<Type>,
        onSuccess: (Type) -> Unit,
        onComplete: () -> Unit,
        onError: (Throwable) -> Unit
    ) {
        // RxJava takes the callbacks as next, error, complete, which is a different order from
        // this method's parameters.
        register(tag, source.scheduled().subscribe({ onSuccess(it) }, { onError(it) }, { onComplete() }))
    }

    override fun subscribeCompletable(tag: Any, completable: Completable, onComplete: () -> Unit, onError: (Throwable) -> Unit) {
        // Completable, Single and Maybe get the same two schedulers inline, because scheduled()
        // extends only Observable.
        register(tag, completable.subscribeOn(workScheduler).observeOn(resultScheduler).subscribe({ onComplete() }, { onError(it) }))
    }

    override fun <Type : Any> subscribeSingle(tag: Any, source: Single<Type>, onSuccess: (Type) -> Unit, onError: (Throwable) -> Unit) {
        register(tag, source.subscribeOn(workScheduler).observeOn(resultScheduler).subscribe({ onSuccess(it) }, { onError(it) }))
    }

    /**
     * A maybe that completes empty calls neither callback.
     */
    override fun <Type : Any> subscribeMaybe(tag: Any, source: Maybe<Type>, onSuccess: (Type) -> Unit, onError: (Throwable) -> Unit) {
        register(tag, source.subscribeOn(workScheduler).observeOn(resultScheduler).subscribe({ onSuccess(it) }, { onError(it) }))
    }
}
