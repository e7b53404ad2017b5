package app.rx

import io.reactivex.Completable
import io.reactivex.Maybe
import io.reactivex.Observable
import io.reactivex.Single

/**
 * Manages Rx subscription registration and lifecycle handled through tags.
 */
interface RxSubscriptionBridge {
    /**
     * Disposes every subscription still registered under the tag.
     */
    fun dispose(tag: Any)

    /**
     * Subscribes to a source, registering the subscription under the tag.
     */
    fun <Type : Any> subscribe(tag: Any, source: Observable<Type>, onSuccess: (Type) -> Unit)

    /**
     * Subscribes to a source, registering the subscription under the tag.
     */
    fun <Type : Any> subscribe(tag: Any, source: Observable<Type>, onSuccess: (Type) -> Unit, onError: (Throwable) -> Unit)

    /**
     * Subscribes to a source, registering the subscription under the tag.
     */
    fun <Type : Any> subscribe(
        tag: Any,
        source: Observable<Type>,
        onSuccess: (Type) -> Unit,
        onComplete: () -> Unit,
        onError: (Throwable) -> Unit
    )

    /**
     * Subscribes to a completable, registering the subscription under the tag.
     */
    fun subscribeCompletable(
        tag: Any,
        completable: Completable,
        onComplete: () -> Unit,
        onError: (Throwable) -> Unit
    )

    /**
     * Subscribes to a source, registering the subscription under the tag.
     */
    fun <Type : Any> subscribeSingle(
        tag: Any,
        source: Single<Type>,
        onSuccess: (Type) -> Unit,
        onError: (Throwable) -> Unit
    )

    /**
     * Subscribes to a maybe, registering the subscription under the tag.
     */
    fun <Type : Any> subscribeMaybe(
        tag: Any,
        source: Maybe<Type>,
        onSuccess: (Type) -> Unit,
        onError: (Throwable) -> Unit
    )
}
