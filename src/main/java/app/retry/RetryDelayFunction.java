/*
 * Decides, for each error from a retried stream, whether to wait and retry or to give up. It reads
 * and updates the attempt count held on the RetryPolicy that created it.
 */
package app.retry;

import java.util.Objects;
import java.util.concurrent.TimeUnit;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

public final class RetryDelayFunction implements Function {
    public final RetryPolicy policy;

    public RetryDelayFunction(RetryPolicy retryPolicy) {
        this.policy = retryPolicy;
    }

    @Override
    public final Object apply(Object obj) {
        RetryPolicy retryPolicy = this.policy;
        Throwable throwable = (Throwable) obj;
        Observable<Long> timer;
        // Waits before each further attempt; once the limit is reached the failure is passed on
        if (retryPolicy.attempts < retryPolicy.maxRetries) {
            retryPolicy.attempts++;
            timer = Observable.timer(retryPolicy.delaySeconds, TimeUnit.SECONDS);
        } else {
            // Observable.error needs a non-null throwable; this check throws with a clear message
            // instead.
            Objects.requireNonNull(throwable, "exception is null");
            timer = Observable.error(throwable);
        }
        return timer;
    }
}
