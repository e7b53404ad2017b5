/*
 * Treats a failure as a decline. It reports the error to the dialog's exception logger, passes
 * DECLINE to the result listener, then dismisses the dialog.
 */
package app.consent.social.dialog

import android.content.DialogInterface
import app.consent.model2.ConsentAction

class DeclineOnErrorHandler(private val dialog: SocialMediaConfirmDialog, private val dialogInterface: DialogInterface) : Function1<Throwable, Unit> {
    override fun invoke(error: Throwable) {
        dialog.exceptionLogger.onError(error)
        dialog.resultListener?.invoke(ConsentAction.DECLINE)
        dialogInterface.dismiss()
    }
}
