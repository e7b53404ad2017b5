/*
 * Implements ContentSource by always returning an empty marker list, whatever match content is
 * passed.
 */
package app.match.summary.stats.di.a

import app.matchdetail.nav.ViewMarker
import com.evtedor.livescores.domain.capabilities.football.match.MatchContent

class EmptyContentSource : ContentSource {
    override fun getMarkers(matchContent: MatchContent): List<ViewMarker?> {
        return emptyList<ViewMarker>()
    }
}
