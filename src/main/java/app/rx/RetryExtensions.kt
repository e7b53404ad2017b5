package app.rx

import app.retry.RetryPolicy
import io.reactivex.Observable

/**
 * Resubscribes to source after an error, up to maxRetries times with delaySeconds between tries;
 * the last error is passed on.
 */
fun <T> withTimeout(maxRetries: Int, delaySeconds: Int, source: Observable<T>): Observable<T> =
    source.retryWhen(RetryPolicy(maxRetries, delaySeconds))
