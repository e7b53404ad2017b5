/*
 * Handles the skip button: it reports onSkip to the host activity, then dismisses the dialog.
 */
package app.update.dialog

import android.view.View

class SkipClickListener(
    private val dialog: InAppUpdateDialogFragment
) : View.OnClickListener {
    override fun onClick(v: View?) {
        with(dialog) {
            (activity as InAppUpdateDialogFragment.InAppUpdateDialogInteractionListener).onSkip()
            dismiss()
        }
    }
}
