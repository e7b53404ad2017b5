/*
 * Holds one search result of any kind in a single mutable object. It pairs a ContentType tag and a
 * showHeader flag with eight content fields, four football and four basketball. Each content field
 * defaults to its type's empty constant, so no field is ever null. All fields are public mutable
 * JVM fields, so Java callers read and write them directly without getters.
 */
package app.explore.content

import com.evtedor.livescores.domain.capabilities.basketball.competition.BasketCompetitionContent
import com.evtedor.livescores.domain.capabilities.basketball.match.BasketMatchContent
import com.evtedor.livescores.domain.capabilities.basketball.player.BasketPlayerContent
import com.evtedor.livescores.domain.capabilities.basketball.team.BasketTeamContent
import com.evtedor.livescores.domain.capabilities.football.competition.CompetitionContent
import com.evtedor.livescores.domain.capabilities.football.match.MatchContent
import com.evtedor.livescores.domain.capabilities.football.player.PlayerContent
import com.evtedor.livescores.domain.capabilities.football.team.TeamContent

/**
 * role is to bring together all kind of content that you can find display by the search
 */
open class SearchResultContent(

    @JvmField var type: ContentType = ContentType.UNKNOWN,

    @JvmField var showHeader: Boolean = false,

    @JvmField var teamContent: TeamContent = TeamContent.EMPTY_TEAM,

    @JvmField var competitionContent: CompetitionContent = CompetitionContent.EMPTY_COMPETITION_INFO,

    @JvmField var playerContent: PlayerContent = PlayerContent.NO_PLAYER,

    @JvmField var matchContent: MatchContent = MatchContent.EMPTY_MATCH,

    @JvmField var basketTeamContent: BasketTeamContent = BasketTeamContent.EMPTY_TEAM,

    @JvmField var basketCompetitionContent: BasketCompetitionContent = BasketCompetitionContent.EMPTY,

    @JvmField var basketPlayerContent: BasketPlayerContent = BasketPlayerContent.NO_PLAYER,

    @JvmField var basketMatchContent: BasketMatchContent = BasketMatchContent.EMPTY

) {

    /**
     * Tags the kind of result. There is one value per content field, plus UNKNOWN, which is the
     * default when no type is assigned.
     */
    enum class ContentType {

        FOOT_TEAMS,

        FOOT_COMPETITIONS,

        FOOT_PLAYERS,

        FOOT_MATCHES,

        BASKET_TEAMS,

        BASKET_COMPETITIONS,

        BASKET_PLAYERS,

        BASKET_MATCHES,

        UNKNOWN
    }
}
