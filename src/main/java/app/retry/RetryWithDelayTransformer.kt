/*
 * Takes the shape of handler that RxJava's retryWhen uses. Each upstream error either schedules a
 * delayed retry signal or is re-emitted to end the stream.
 */
package app.retry

import io.reactivex.Flowable
import io.reactivex.functions.Function
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit

/**
 * Retries up to [maxRetries] times, waiting [retryDelaySeconds] before each retry,
 * then passes the last error on.
 */
class RetryWithDelayTransformer(private val maxRetries: Int,
                                private val retryDelaySeconds: Long): Function<Flowable<Throwable>, Flowable<Long>> {

    /**
     * The count lives in this instance and is never reset. With maxRetries 2, the first two errors
     * retry and the third ends the stream.
     */
    private var retryCount: Int = 0

    override fun apply(flowable: Flowable<Throwable>): Flowable<Long> {
        return flowable.flatMap({ throwable ->
            if (retryCount++ < maxRetries) {
                Flowable.timer(Math.max(0, retryDelaySeconds), TimeUnit.SECONDS, Schedulers.computation())
            } else {
                Flowable.error(throwable)
            }
        }, false, Flowable.bufferSize(), Flowable.bufferSize())
    }

}
