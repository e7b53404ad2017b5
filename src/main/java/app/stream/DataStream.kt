package app.stream

import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.subjects.PublishSubject

/**
 * A stream of events shared by the screens: what is published reaches the observers subscribed at
 * that time.
 */
class DataStream<T : Any> : Observable<T>() {

    /**
     * PublishSubject keeps no past events, so an observer subscribing after a publish never
     * receives it.
     */
    private val subject = PublishSubject.create<T>()

    fun publish(event: T) {
        // A Subject's onNext calls must not overlap, so publishing must happen from one thread at
        // a time.
        subject.onNext(event)
    }

    override fun subscribeActual(observer: Observer<in T>) {
        subject.subscribe(observer)
    }
}
