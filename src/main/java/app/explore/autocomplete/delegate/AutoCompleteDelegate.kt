/*
 * Contract for row binders that fill a list row, reusing the given view when present, and wire
 * clicks to the listener.
 */
package app.explore.autocomplete.delegate

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.explore.autocomplete.AutoCompleteListener

interface AutoCompleteDelegate {
    fun getView(position: Int, view: View?, group: ViewGroup?, layoutInflater: LayoutInflater, item: Any, autoCompleteListener: AutoCompleteListener): View
}
