/*
 * Wraps a value-producing task so that an Exception or OutOfMemoryError is logged and reported
 * instead of thrown, and null is returned. cancel drops the task, so a later call returns null
 * without running it.
 */
package p.haeg.ads;

import androidx.annotation.NonNull;

public class SafeTask<T> implements CancellableTask<T> {

    public Runnable<T> task;

    public SafeTask(@NonNull Runnable<T> runnable) {
        this.task = runnable;
    }

    @Override
    public T call() throws Exception {
        try {
            if (this.task != null) {
                return task.run();
            }
        } catch (Exception | OutOfMemoryError e) {
            Logger2.log(e);
            Analytics2.INSTANCE.reportException(e, "saved_exception", ErrorType.SDK_EXCEPTION, "exception", null);
        }
        return null;
    }

    @Override
    public void cancel() {
        this.task = null;
    }

    public interface Runnable<T> {
        T run();
    }
}
