/*
 * Implemented by the hosting activity; the age dialog click listeners cast to it.
 */
package app.pelnefen.ui

interface PelneFenInteractionListener {
    fun onAgeDenied()
    fun onAgeConfirmed()
    fun onResultDismissed()
}
