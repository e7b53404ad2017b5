package app.rx

import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single

/**
 * Manages Rx subscription registration and lifecycle handled through tags.
 */
interface RxSubscriptionBridge {
    /**
     * Gets the internal subscription ID for a tag.
     */
    fun getSubscriptionId(tag: Any): Int

    /**
     * Subscribes to a source, registering the subscription under the tag.
     */
    fun <Type : Any> subscribe(tag: Any, source: Observable<Type>, onSuccess: (Type) -> Unit)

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
    fun subscribe(
        tag: Any,
        completable: Completable,
        onComplete: () -> Unit,
        onError: (Throwable) -> Unit
    )

    /**
     * Subscribes to a source, registering the subscription under the tag.
     */
    fun <Type : Any> subscribe(
        tag: Any,
        source: Single<Type>,
        onSuccess: (Type) -> Unit,
        onError: (Throwable) -> Unit
    )
}
