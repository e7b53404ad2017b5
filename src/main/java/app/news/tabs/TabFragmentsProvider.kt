/*
 * Supplies a fixed tab order of news, explore, matches list and settings.
 */
package app.news.tabs

import app.home.main.TabSource
import app.tabs.model.TabFragmentType

class TabFragmentsProvider : TabSource<TabFragmentType> {
    /**
     * Each call builds a new mutable list, so changes one caller makes never reach the next
     * caller.
     */
    override fun getTabs(): MutableList<TabFragmentType> {
            return mutableListOf(
                TabFragmentType.FRAGMENT_VBZ_NEWS,
                TabFragmentType.FRAGMENT_EXPLORE,
                TabFragmentType.FRAGMENT_MATCHES_LIST,
                TabFragmentType.FRAGMENT_SETTINGS
            )
        }
}
