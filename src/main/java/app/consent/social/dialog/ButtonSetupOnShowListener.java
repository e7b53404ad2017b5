/*
 * Rewires the dialog's positive button once the dialog is on screen, so a tap starts the scheduled
 * work in ScheduleClickListener and does not take the dialog's built-in close path.
 */
package app.consent.social.dialog;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.widget.Button;

import kotlin.jvm.internal.Intrinsics;

public final class ButtonSetupOnShowListener implements DialogInterface.OnShowListener {
    public final AlertDialog dialog;
    public final SocialMediaConfirmDialog owner;

    public ButtonSetupOnShowListener(AlertDialog alertDialog, SocialMediaConfirmDialog socialMediaConfirmDialog) {
        this.dialog = alertDialog;
        this.owner = socialMediaConfirmDialog;
    }

    /**
     * Buttons only exist after show, so the listener must be attached here. A listener set
     * directly on the button replaces the AlertDialog handler that would dismiss the dialog on
     * tap.
     */
    public final void onShow(DialogInterface dialogInterface) {
        AlertDialog alertDialog = this.dialog;
        SocialMediaConfirmDialog socialMediaConfirmDialog = this.owner;
        Intrinsics.checkNotNullParameter(socialMediaConfirmDialog, "this$0");
        // -1 is DialogInterface.BUTTON_POSITIVE; null when no positive button was configured, in
        // which case nothing is wired.
        Button button = alertDialog.getButton(-1);
        if (button != null) {
            button.setOnClickListener(new ScheduleClickListener(socialMediaConfirmDialog, alertDialog));
        }
    }
}
