/*
 * Separates the building of predictor rows from the choice between them, so PredictorSection can
 * pick a card without knowing the row classes; DefaultPredictorCardFactory is one implementation.
 */
package app.match.summary.predictor

import com.evtedor.livescores.domain.capabilities.football.match.MatchContent
import com.evtedor.livescores.domain.capabilities.shared.predicator.PredictorContent
import app.matchdetail.nav.ViewMarker

interface PredictorCardFactory {
    fun createWebViewCard(matchContent: MatchContent): ViewMarker
    fun createMatchCard(matchContent: MatchContent, predictorContent: PredictorContent): ViewMarker
    fun createPreMatchCard(matchContent: MatchContent, predictorContent: PredictorContent): ViewMarker
}
