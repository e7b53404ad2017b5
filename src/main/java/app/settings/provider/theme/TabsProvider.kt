/*
 * Contract for three ordered lists of match sections: full, compact and extended.
 */
package app.settings.provider.theme

import app.sports.widgets.MatchSection

interface TabsProvider {

    fun getMatchTabs() : List<MatchSection>

    fun getCompactTabs() : List<MatchSection>

    fun getExtendedTabs() : List<MatchSection>

}
