/*
 * Describes the match screen view, which adds showing match content and taking a page marker as
 * listener to lifecycle, view attaching and data callbacks.
 */
package h.n.k.matchpage

import com.evtedor.livescores.domain.capabilities.football.match.MatchContent
import android.view.View
import app.core.mvp.ScreenLifecycle
import app.core.mvp.ViewAttacher
import app.core.mvp.ViewDataListener

interface MatchPageView : ScreenLifecycle, ViewAttacher<View>, ViewDataListener {
    /**
     * Shows match data.
     */
    fun showMatch(matchContent: MatchContent)

    /**
     * Sets [pageListener].
     */
    fun setPageListener(pageListener: MatchPageMarker)
}
