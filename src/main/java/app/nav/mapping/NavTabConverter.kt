/*
 * Maps each navigation tab to its tracking event label.
 */
package app.nav.mapping

import app.functional.Converter
import app.nav.model.NavTab

class NavTabConverter : Converter<NavTab, String?> {

    override fun convert(input: NavTab): String? {
        // The when is exhaustive over NavTab, so a new constant won't compile without a branch; no
        // branch yields null.
        return when (input) {
            NavTab.COMPETITION -> "Competition_Nav"
            NavTab.MATCHES -> "Matches_Nav"
            NavTab.VIDEO -> "DAZN_Nav"
            NavTab.SEARCH -> "Search_Nav"
            NavTab.NEWS -> "News_Nav"
            NavTab.MORE -> "More_Nav"
            NavTab.TABLES -> "Tables_Nav"
        }
    }
}
