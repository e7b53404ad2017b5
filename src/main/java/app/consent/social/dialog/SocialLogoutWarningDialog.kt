/*
 * Shows a non-cancelable yes/no warning about social logout, with the yes button wired to
 * PrimaryClickListener and the no button to SecondaryClickListener. The owner sets onConfirm and
 * onCancel before showing, and both are cleared on dismiss.
 */
package app.consent.social.dialog

import android.app.AlertDialog
import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import androidx.fragment.app.DialogFragment
import com.nakko.android.voetbalzone.R

class SocialLogoutWarningDialog : DialogFragment() {

    @JvmField var onConfirm: (() -> Unit)? = null
    @JvmField var onCancel: (() -> Unit)? = null

    override fun onCreateDialog(savedInstanceState: Bundle?) =
        activity?.let {
            AlertDialog.Builder(it, R.style.AlertDialogTheme)
                .apply {
                    setTitle(com.nornera.dependency.ads.R.string.consent_dialog_warning_title)
                    setMessage(com.nornera.dependency.ads.R.string.consent_dialog_social_logout_warning)
                    setPositiveButton(com.nornera.dependency.ads.R.string.consent_dialog_yes, PrimaryClickListener(this@SocialLogoutWarningDialog))
                    setNegativeButton(com.nornera.dependency.ads.R.string.consent_dialog_no, SecondaryClickListener(this@SocialLogoutWarningDialog))
                    // Inside apply this resolves to the fragment's isCancelable, since the builder
                    // has no such property, so back presses and outside taps cannot close the
                    // dialog.
                    isCancelable = false
                }.create()
        } ?: throw IllegalStateException("Activity cannot be null")

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Drops both callbacks so the fragment no longer holds them once closed.
        onConfirm = null
        onCancel = null
    }

    companion object {
        const val STATE_NONE = 0
    }
}
