/*
 * Supplies the video row delegate for match summaries by wrapping the listener in a
 * VideoRowAdapter cast to the match-summary delegate type.
 */
package app.matchsummary.predictor

import app.ui.adapter.AdapterDelegate
import app.matchdetail.nav.ViewMarker
import video.feed.row.VideoRowAdapter

class DefaultMatchSummaryVideoDelegateFactory : MatchSummaryVideoDelegateAdapterFactory {
    override fun create(listener: SummaryListener): AdapterDelegate<List<ViewMarker>> =
            VideoRowAdapter(listener) as AdapterDelegate<List<ViewMarker>>
}
