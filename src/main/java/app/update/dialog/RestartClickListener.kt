/*
 * Handles the update button: it calls onOutdatedUpdate on the host activity for a SYSTEM_OUTDATED
 * config and onUpdate otherwise, then dismisses the dialog.
 */
package app.update.dialog

import android.view.View
import app.consent.state2.ConsentCategory
import com.nornera.dependency.forced.update.data.InAppUpdateDialogConfig

class RestartClickListener(
    private val config: InAppUpdateDialogConfig,
    private val dialog: InAppUpdateDialogFragment
) : View.OnClickListener {
    override fun onClick(v: View?) {
        with(dialog) {
            if (ConsentCategory.SYSTEM_OUTDATED == config.updateType) {
                (activity as InAppUpdateDialogFragment.InAppUpdateDialogInteractionListener).onOutdatedUpdate()
            } else {
                (activity as InAppUpdateDialogFragment.InAppUpdateDialogInteractionListener).onUpdate()
            }
            // The dialog is dismissed only after the activity callback has run.
            dismiss()
        }
    }
}
