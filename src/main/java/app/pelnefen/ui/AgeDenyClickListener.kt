package app.pelnefen.ui

import android.view.View

/**
 * Requires the hosting activity to implement PelneFenInteractionListener; the cast throws
 * otherwise.
 */
class AgeDenyClickListener(private val dialog: PelneFenDialog) : View.OnClickListener {
    override fun onClick(v: View) {
        (dialog.activity as PelneFenInteractionListener).onAgeDenied()
        dialog.dismiss()
    }
}
