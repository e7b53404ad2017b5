/*
 * Forwards a secondary-button tap on SocialLogoutWarningDialog to the owner's onCancel action, if
 * one is set.
 */
package app.consent.social.dialog;

import android.content.DialogInterface;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class SecondaryClickListener implements DialogInterface.OnClickListener {
    public final SocialLogoutWarningDialog owner;

    public SecondaryClickListener(SocialLogoutWarningDialog socialLogoutWarningDialog) {
        this.owner = socialLogoutWarningDialog;
    }

    public final void onClick(DialogInterface dialogInterface, int which) {
        SocialLogoutWarningDialog socialLogoutWarningDialog = this.owner;
        Intrinsics.checkNotNullParameter(socialLogoutWarningDialog, "this$0");
        // A null onCancel makes the tap a no-op here; this listener never dismisses the dialog
        // itself.
        Function0<Unit> function0 = socialLogoutWarningDialog.onCancel;
        if (function0 != null) {
            function0.invoke();
        }
    }
}
