/*
 * Bridges a dialog button click to TargetingRestartDialog.onConfirm. The callback is read at click
 * time, so one set after the listener was made still runs.
 */
package app.consent.targeting.dialog;

import android.content.DialogInterface;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

/**
 * Invokes the dialog's onConfirm callback; a null callback is ignored.
 */
public final class ConfirmClickListener implements DialogInterface.OnClickListener {
    public final TargetingRestartDialog owner;

    public ConfirmClickListener(TargetingRestartDialog targetingRestartDialog) {
        this.owner = targetingRestartDialog;
    }

    /**
     * The which argument is ignored, so whichever button this listener is attached to runs the
     * same callback.
     */
    public final void onClick(DialogInterface dialogInterface, int which) {
        TargetingRestartDialog targetingRestartDialog = this.owner;
        Intrinsics.checkNotNullParameter(targetingRestartDialog, "this$0");
        Function0<Unit> function0 = targetingRestartDialog.onConfirm;
        if (function0 != null) {
            function0.invoke();
        }
    }
}
