/*
 * Retry handler shaped for RxJava's retryWhen. apply routes the stream of errors through a
 * RetryDelayFunction bound to this policy, which waits delaySeconds before each retry until
 * maxRetries attempts are used up.
 */
package app.retry;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

public class RetryPolicy implements Function<Observable<Throwable>, ObservableSource<?>> {
    /**
     * Starts at zero and changes only when RetryDelayFunction increments it.
     */
    public int attempts;
    public final int delaySeconds;
    public final int maxRetries;

    public RetryPolicy(int maxRetries, int delaySeconds) {
        this.maxRetries = maxRetries;
        this.delaySeconds = delaySeconds;
        this.attempts = 0;
    }

    @Override
    public ObservableSource<?> apply(Observable<Throwable> obj) throws Exception {
        return obj.flatMap(new RetryDelayFunction(this));
    }
}
