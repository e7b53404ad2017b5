/*
 * A shared completion listener whose onComplete throws if the task is null and otherwise reads
 * isSuccessful without using the result, so the outcome changes nothing.
 */
package app.remoteconfig;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import kotlin.jvm.internal.Intrinsics;

public final class LogCompleteListener implements OnCompleteListener<Boolean> {
    public static final LogCompleteListener INSTANCE = new LogCompleteListener();

    @Override
    public final void onComplete(Task task) {
        Intrinsics.checkNotNullParameter(task, "complete");
        task.isSuccessful();
    }
}
