/*
 * Lists the tabs of the match detail screen, each pairing the fragment class that renders it with
 * the name deep links use to pick it. The companion lookup scans the constants in declaration
 * order and compares names exactly, so matchTabFromName("lineup") gives LINEUPS while "lineups",
 * "Lineup" or null give null. Deep-link names must stay unique, since only the first declared
 * match would ever be found. The fragment class alone cannot identify a tab, because two constants
 * share one class.
 */
package app.matchdetail.nav

import androidx.fragment.app.Fragment
import app.betting.ads.PaperTopPlayersFragment
import app.betting.rows.BettingFragment
import app.football.stats.StatsFragment
import app.keyevents.adapter.KeyEventsFragment
import app.keyevents.delegates.PaperFormFragment
import app.lineup.presentation.MatchLineupsFragment
import app.match.teamstats.MatchTeamsStatsFragment
import app.matchsummary.predictor.PaperSummaryFragment
import app.tables.screen.PaperTablesFragment
import commentary.CommentaryFragment
import h.n.i.b2.d.q.e.playerrating.MatchPlayerRatingFragment
import h.n.i.b2.d.q.e.video.VideoFragment
import match.details.MatchDetailsFragment
import ui.headtohead.paper.PaperHeadToHeadFragment

enum class DetailTab(val fragmentClass: Class<out Fragment>, val deeplinkingName: String) {
    SUMMARY(PaperSummaryFragment::class.java, "summary"),
    COMMENTARIES(CommentaryFragment::class.java, "commentaries"),
    VIDEOS(VideoFragment::class.java, "videos"),
    /**
     * Shares VideoFragment with VIDEOS; only the deep-link name tells the two apart.
     */
    EPLAYER_VIDEOS(VideoFragment::class.java, "eplayer_videos"),
    KEY_EVENTS(KeyEventsFragment::class.java, "key_events"),
    LINEUPS(MatchLineupsFragment::class.java, "lineup"),
    STATS(StatsFragment::class.java, "stats"),
    TOP_PLAYER_STATS(PaperTopPlayersFragment::class.java, "top_players"),
    MATCH_PLAYER_RATING(MatchPlayerRatingFragment::class.java, "player_rating"),
    TABLE(PaperTablesFragment::class.java, "table"),
    BETTING(BettingFragment::class.java, "betting_odds"),
    TEAM_STATS(MatchTeamsStatsFragment::class.java, "teams_stats"),
    FORM(PaperFormFragment::class.java, "form"),
    HEAD_TO_HEAD(PaperHeadToHeadFragment::class.java, "head_to_head"),
    MATCH_DETAIL(MatchDetailsFragment::class.java, "match_details");

    companion object {
        /**
         * The tab a deep link names (its deeplinkingName), or null for an unknown name.
         */
        fun matchTabFromName(name: String?): DetailTab? = values().firstOrNull { it.deeplinkingName == name }
    }
}
