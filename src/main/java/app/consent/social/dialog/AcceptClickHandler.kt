/*
 * Handles acceptance by logging ACCEPT, passing it to the dialog's result listener, then
 * dismissing. The listener is called first because the dialog's onDismiss clears it.
 */
package app.consent.social.dialog

import android.content.DialogInterface
import app.consent.model2.ConsentAction

class AcceptClickHandler(private val dialog: SocialMediaConfirmDialog, private val dialogInterface: DialogInterface) : Function0<Unit> {
    override fun invoke() {
        dialog.oneTrustAnalyticsLogger.logDialogResult(ConsentAction.ACCEPT)
        dialog.resultListener?.invoke(ConsentAction.ACCEPT)
        dialogInterface.dismiss()
    }
}
