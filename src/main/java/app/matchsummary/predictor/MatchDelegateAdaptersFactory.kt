/*
 * Contract for producing a set of extra match-summary row delegates from a fragment display, a
 * summary listener and an item click listener.
 */
package app.matchsummary.predictor

import app.ui.adapter.AdapterDelegate
import app.ui.adapter.ItemClickListener
import app.matchdetail.nav.ViewMarker
import ui.overlay.FragmentDisplay

interface MatchDelegateAdaptersFactory {
    fun createMatchDelegateAdapters(fragmentDisplay: FragmentDisplay, clickListener: SummaryListener, adapterClickListener: ItemClickListener): Set<AdapterDelegate<List<ViewMarker>>>

}
