/*
 * Implements PredictorCardFactory by copying fields from the match and predictor content into the
 * three predictor row types. It holds no state and applies no conditions, so the caller decides
 * which card to build.
 */
package app.match.summary.predictor

import com.evtedor.livescores.domain.capabilities.football.match.MatchContent
import com.evtedor.livescores.domain.capabilities.shared.predicator.PredictorContent
import com.evtedor.livescores.presentation.ui.shared.predictor.row.PredictorE2WebViewCard
import com.evtedor.livescores.presentation.ui.shared.predictor.row.PredictorMatchCard
import com.evtedor.livescores.presentation.ui.shared.predictor.row.PredictorPreMatchCard
import app.matchdetail.nav.ViewMarker

class DefaultPredictorCardFactory : PredictorCardFactory {
    /**
     * Needs only the match's source name and reads no predictor content.
     */
    override fun createWebViewCard(matchContent: MatchContent): ViewMarker {
        return PredictorE2WebViewCard(
            sourceName = matchContent.sourceName
        )
    }

    /**
     * Team names come from the match content, while the id, both scores and the points come from
     * the predictor content.
     */
    override fun createMatchCard(matchContent: MatchContent, predictorContent: PredictorContent): ViewMarker {
        return PredictorMatchCard(
            id = predictorContent.id,
            awayTname = matchContent.awayTeamName,
            homeTname = matchContent.homeTeamName,
            awayScore = predictorContent.awayScore,
            homeScore = predictorContent.homeScore,
            points = predictorContent.points
        )
    }

    /**
     * Carries only the id and the team names, leaving out scores and points.
     */
    override fun createPreMatchCard(matchContent: MatchContent, predictorContent: PredictorContent): ViewMarker {
        return PredictorPreMatchCard(
            id = predictorContent.id,
            awayTname = matchContent.awayTeamName,
            homeTname = matchContent.homeTeamName
        )
    }

}
