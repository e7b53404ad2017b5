/*
 * Declares three ordered lists of match widgets: full, compact and extended. The nested
 * implementation builds each list afresh with listOf on every call and keeps no state, so callers
 * can't change one another's results.
 */
package app.settings.provider.theme

import app.sports.widgets.MatchWidget

interface MatchTabsProvider {

    fun getMatchTabs() : List<MatchWidget>

    fun getCompactTabs() : List<MatchWidget>

    fun getExtendedTabs() : List<MatchWidget>

    /**
     * Nested in the interface, so it is referenced as MatchTabsProvider.MatchTabsProviderImpl.
     */
    class MatchTabsProviderImpl : MatchTabsProvider {

        override fun getMatchTabs(): List<MatchWidget> {
            // Nine widgets in this order; the compact and extended lists use only these same
            // widgets, so a widget added here has to be placed in them by hand.
            return listOf(MatchWidget.ALNEVEL,
                    MatchWidget.SCOREBOARD,
                    MatchWidget.BETTING,
                    MatchWidget.BOXSCORE,
                    MatchWidget.STATS,
                    MatchWidget.TABLES,
                    MatchWidget.FORM,
                    MatchWidget.HEAD_TO_HEAD,
                    MatchWidget.PREDICTOR
                    )
        }

        // Compact starts with PREDICTOR and leaves out ALNEVEL, SCOREBOARD, BOXSCORE and STATS.
        override fun getCompactTabs(): List<MatchWidget> {
            return listOf(MatchWidget.PREDICTOR,
                    MatchWidget.BETTING,
                    MatchWidget.TABLES,
                    MatchWidget.FORM,
                    MatchWidget.HEAD_TO_HEAD)
        }

        // Extended matches the full list without ALNEVEL.
        override fun getExtendedTabs(): List<MatchWidget> {
            return listOf(MatchWidget.SCOREBOARD,
                    MatchWidget.BETTING,
                    MatchWidget.BOXSCORE,
                    MatchWidget.STATS,
                    MatchWidget.TABLES,
                    MatchWidget.FORM,
                    MatchWidget.HEAD_TO_HEAD,
                    MatchWidget.PREDICTOR
            )
        }

    }
}
