package app.retry;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

/**
 * Holds a mutable retry count, so reusing one instance across streams shares its attempts.
 */
public class RetryPolicy implements Function {
    public int attempts;
    public final int delaySeconds;
    public final int maxRetries;

    public RetryPolicy(int maxRetries, int delaySeconds) {
        this.maxRetries = maxRetries;
        this.delaySeconds = delaySeconds;
        this.attempts = 0;
    }

    @Override
    public Object apply(Object obj) throws Exception {
        // Maps each upstream error to a delay or to a re-emitted error through RetryDelayFunction.
        return ((Observable) obj).flatMap(new RetryDelayFunction(this));
    }
}
