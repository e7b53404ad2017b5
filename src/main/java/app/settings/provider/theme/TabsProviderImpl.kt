/*
 * Supplies the three section lists as literal listOf calls, built fresh on each call with no
 * shared state. The full list holds 16 sections, and compact and extended are drawn from it.
 * Nothing ties the three together, so a section added to one list has to be placed in the others
 * by hand.
 */
package app.settings.provider.theme

import app.sports.widgets.MatchSection

class TabsProviderImpl : TabsProvider {

    /**
     * MATCH_DETAILS closes all three lists, and PREDICTOR comes just before it in the full and
     * extended lists.
     */
    override fun getMatchTabs(): List<MatchSection> {
        // The full list is the only one that starts with ALNEVEL.
        return listOf(MatchSection.ALNEVEL,
                MatchSection.VIDEOS,
                MatchSection.VBZ_USER_REACTIONS,
                MatchSection.KEY_EVENTS,
                MatchSection.LINEUPS,
                MatchSection.COMMENTARIES,
                MatchSection.STATS,
                MatchSection.TOP_PLAYERS,

                MatchSection.PLAYER_RATING,
                MatchSection.TABLES,
                MatchSection.BETTING,

                MatchSection.TEAMS_STATS,
                MatchSection.FORM,
                MatchSection.HEAD_TO_HEAD,

                MatchSection.PREDICTOR,
                MatchSection.MATCH_DETAILS
        )
    }

    /**
     * Compact puts PREDICTOR second and drops ALNEVEL, KEY_EVENTS, STATS, TOP_PLAYERS and
     * PLAYER_RATING.
     */
    override fun getCompactTabs(): List<MatchSection> {
        // Besides moving PREDICTOR, compact moves TABLES and COMMENTARIES after HEAD_TO_HEAD, so
        // it is not simply the full order with items removed; 16 minus 5 dropped leaves these 11.
        return listOf(
                MatchSection.VIDEOS,
                MatchSection.PREDICTOR,
                MatchSection.VBZ_USER_REACTIONS,
                MatchSection.LINEUPS,
                MatchSection.BETTING,
                MatchSection.TEAMS_STATS,
                MatchSection.FORM,
                MatchSection.HEAD_TO_HEAD,
                MatchSection.TABLES,
                MatchSection.COMMENTARIES,
                MatchSection.MATCH_DETAILS
        )
    }

    /**
     * Extended is the full list without ALNEVEL, in the same order.
     */
    override fun getExtendedTabs(): List<MatchSection> {
        // Fifteen entries; a section added to the full list has to be added here too, in the same
        // position, to keep the relation the KDoc states.
        return listOf(
                MatchSection.VIDEOS,
                MatchSection.VBZ_USER_REACTIONS,
                MatchSection.KEY_EVENTS,
                MatchSection.LINEUPS,
                MatchSection.COMMENTARIES,
                MatchSection.STATS,
                MatchSection.TOP_PLAYERS,
                MatchSection.PLAYER_RATING,
                MatchSection.TABLES,
                MatchSection.BETTING,
                MatchSection.TEAMS_STATS,
                MatchSection.FORM,
                MatchSection.HEAD_TO_HEAD,
                MatchSection.PREDICTOR,
                MatchSection.MATCH_DETAILS
        )
    }
}
