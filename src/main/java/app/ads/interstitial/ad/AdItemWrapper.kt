/*
 * Contract that takes a displayable ViewMarker list plus its MatchContent and returns a ViewMarker
 * list.
 */
package app.ads.interstitial.ad

import app.matchdetail.nav.ViewMarker
import com.evtedor.livescores.domain.capabilities.football.match.MatchContent

internal interface AdItemWrapper {
    fun wrap(displayableItems: List<ViewMarker>, matchContent: MatchContent): List<ViewMarker>
}
