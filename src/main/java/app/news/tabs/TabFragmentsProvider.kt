package app.news.tabs

import app.home.main.TabSource
import app.tabs.model.TabFragmentType

class TabFragmentsProvider : TabSource<TabFragmentType> {
    override val tabs: List<TabFragmentType>
        get() {
            // A new list is built on every read, and the tab order follows the order of this list:
            // news first, settings last.
            return listOf(
                TabFragmentType.FRAGMENT_VBZ_NEWS,
                TabFragmentType.FRAGMENT_EXPLORE,
                TabFragmentType.FRAGMENT_MATCHES_LIST,
                TabFragmentType.FRAGMENT_SETTINGS
            )
        }
}
