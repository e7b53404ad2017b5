/*
 * Declares a source that derives a nullable list of nullable view markers from match content.
 */
package app.match.summary.stats.di.a

import app.matchdetail.nav.ViewMarker
import com.evtedor.livescores.domain.capabilities.football.match.MatchContent

interface ContentSource {
    fun getMarkers(matchContent: MatchContent): List<ViewMarker?>?
}
