/*
 * Forwards every lifecycle, view, data and date-picker call to each extension in the set, so the
 * home page can treat many extensions as one. Extensions are called in the set's iteration order,
 * and an exception from one stops the call from reaching the rest.
 */
package app.feed

import android.view.View
import app.datepicker.DatePickerState
import ui.overlay.FragmentDisplay

class CompositeExtension(val extensions: Set<HomePageExtension>) : HomePageExtension {

    override fun onStart() {
        performOnExtensions { it.onStart() }
    }

    override fun onStop() {
        performOnExtensions { it.onStop() }
    }

    override fun onResume() {
        performOnExtensions { it.onResume() }
    }

    override fun onPause() {
        performOnExtensions { it.onPause() }
    }

    override fun detachView() {
        performOnExtensions { it.detachView() }
    }

    override fun onInteraction(interaction: DatePickerState) {
        performOnExtensions { it.onInteraction(interaction) }
    }

    override fun attachView(view: View) {
        performOnExtensions { it.attachView(view) }
    }

    override fun onData(parent: FragmentDisplay) {
        performOnExtensions { it.onData(parent) }
    }

    /**
     * Callers outside this class can also use it for operations the interface lacks; with an empty
     * set every forwarded call does nothing.
     */
    fun performOnExtensions(function: (HomePageExtension) -> Unit) {
        extensions.forEach {
            function(it)
        }
    }

}
