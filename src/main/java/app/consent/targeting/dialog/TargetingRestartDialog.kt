/*
 * Shows a non-cancelable notice with the targeting restart description and a single OK button
 * wired to ConfirmClickListener. The owner sets onConfirm, and it is cleared on dismiss.
 */
package app.consent.targeting.dialog

import android.app.AlertDialog
import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import androidx.fragment.app.DialogFragment
import com.nakko.android.voetbalzone.R

class TargetingRestartDialog : DialogFragment() {

    @JvmField var onConfirm: (() -> Unit)? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        activity?.let {
            AlertDialog.Builder(it, R.style.AlertDialogTheme)
                .apply {
                    setTitle(com.nornera.dependency.ads.R.string.consent_dialog_warning_title)
                    setMessage(com.nornera.dependency.ads.R.string.consent_dialog_targeting_restart_description)
                    setPositiveButton(com.mibefen.sdk.R.string.ok, ConfirmClickListener(this@TargetingRestartDialog))
                    // Sets the fragment's isCancelable, since the builder has no such property, so
                    // back presses and outside taps do not close the dialog.
                    isCancelable = false
                }.create()
        } ?: throw IllegalStateException("Activity cannot be null")

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        onConfirm = null
    }

    companion object {
        const val STATE_NONE = 0
    }
}
