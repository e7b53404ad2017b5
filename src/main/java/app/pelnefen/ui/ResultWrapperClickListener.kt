package app.pelnefen.ui

import android.view.View

/* Also tapping the rest of the dialog can close the dialog */
class ResultWrapperClickListener(private val dialog: AgeResultDialog) : View.OnClickListener {
    /**
     * Matches the close icon: only the forbidden-content variant notifies the activity.
     */
    override fun onClick(v: View) {
        if (!dialog.isThankYouMessage) {
            (dialog.activity as PelneFenInteractionListener).onResultDismissed()
        }
        dialog.dismiss()
    }
}
