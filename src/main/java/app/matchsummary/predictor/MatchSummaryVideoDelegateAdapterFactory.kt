/*
 * Contract for building the match-summary video row delegate from a SummaryListener.
 */
package app.matchsummary.predictor

import app.ui.adapter.AdapterDelegate
import app.matchdetail.nav.ViewMarker

interface MatchSummaryVideoDelegateAdapterFactory {
    fun create(listener: SummaryListener): AdapterDelegate<List<ViewMarker>>
}
