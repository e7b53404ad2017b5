/*
 * Closes the result dialog and calls onResultDismissed only for the content-forbidden variant; the
 * cast throws if the activity does not implement the listener.
 */
package app.pelnefen.ui

import android.view.View

class ResultIconClickListener(private val dialog: AgeResultDialog) : View.OnClickListener {
    override fun onClick(v: View) {
        if (!dialog.isThankYouMessage) {
            (dialog.activity as PelneFenInteractionListener).onResultDismissed()
        }
        dialog.dismiss()
    }
}
