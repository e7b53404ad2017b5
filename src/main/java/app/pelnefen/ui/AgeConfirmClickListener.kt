package app.pelnefen.ui

import android.view.View

/**
 * The hosting activity must implement PelneFenInteractionListener, or the cast throws.
 */
class AgeConfirmClickListener(private val dialog: PelneFenDialog) : View.OnClickListener {
    override fun onClick(v: View) {
        (dialog.activity as PelneFenInteractionListener).onAgeConfirmed()
        dialog.dismiss()
    }
}
