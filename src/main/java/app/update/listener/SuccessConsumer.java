/*
 * Wraps a Kotlin callback that takes AppUpdateInfo as a Play Services task success listener,
 * forwarding the task's result to it.
 */
package app.update.listener;

import com.google.android.gms.tasks.OnSuccessListener;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class SuccessConsumer implements OnSuccessListener {
    public final Function1 function;

    public SuccessConsumer(Function1<? super com.google.android.play.core.appupdate.AppUpdateInfo, kotlin.Unit> function1) {
        this.function = function1;
    }

    @Override
    public final void onSuccess(Object obj) {
        Function1 function1 = this.function;
        Intrinsics.checkNotNullParameter(function1, "$tmp0");
        // The result is passed on without a type check, and the callback's Unit return value is
        // discarded.
        function1.invoke(obj);
    }
}
