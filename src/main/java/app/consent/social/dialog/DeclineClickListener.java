/*
 * Handles the decline choice of SocialMediaConfirmDialog: it logs the result, notifies the owner's
 * optional result listener with DECLINE, then closes the dialog.
 */
package app.consent.social.dialog;

import android.content.DialogInterface;

import app.consent.model2.ConsentAction;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class DeclineClickListener implements DialogInterface.OnClickListener {
    public final SocialMediaConfirmDialog owner;

    public DeclineClickListener(SocialMediaConfirmDialog socialMediaConfirmDialog) {
        this.owner = socialMediaConfirmDialog;
    }

    public final void onClick(DialogInterface dialogInterface, int which) {
        SocialMediaConfirmDialog socialMediaConfirmDialog = this.owner;
        Intrinsics.checkNotNullParameter(socialMediaConfirmDialog, "this$0");
        // Logging happens before the listener runs, so the result is recorded even if the listener
        // throws.
        socialMediaConfirmDialog.getOneTrustAnalyticsLogger().logDialogResult(ConsentAction.DECLINE);
        // The listener is optional; when it is null the dialog still closes without notifying
        // anyone.
        Function1<? super ConsentAction, Unit> function1 = socialMediaConfirmDialog.resultListener;
        if (function1 != null) {
            function1.invoke(ConsentAction.DECLINE);
        }
        // Dismissal comes last so the listener sees the dialog still open.
        dialogInterface.dismiss();
    }
}
