/*
 * Computes the horizontal center, in pixels, of the matches-list tab, assuming tabs split the
 * screen width equally; returns -1 when that tab is absent.
 */
package app.ui.popup

import app.datetime.DisplayMetrics
import app.home.main.TabSource
import app.tabs.model.TabFragmentType
import ui.overlay.TabOffsetProvider

/**
 * Determines the position of popup views.
 */
class TooltipPositionHelper(
    tabOrderProvider: TabSource<TabFragmentType>,
    private val screenUtils: DisplayMetrics
) : TabOffsetProvider {

    /**
     * Tab order is read once at construction, so later tab changes are not reflected.
     */
    private val tabOrder: List<TabFragmentType> = tabOrderProvider.getTabs()

    override fun getTabOffset(): Int {
        var offset = -1
        if (tabOrder.contains(TabFragmentType.FRAGMENT_MATCHES_LIST)) {
            val tabCount = tabOrder.size
            val tabPosition = tabOrder.indexOf(TabFragmentType.FRAGMENT_MATCHES_LIST)
            val tabFront = screenUtils.getScreenWidth() * (tabPosition + 1) / tabCount
            val tabBack = when (tabPosition) {
                0 -> 0
                else -> (tabPosition * screenUtils.getScreenWidth()) / tabCount
            }
            // Midpoint of the tab: with 4 tabs on a 1080 px screen and the tab at index 1, front
            // is 540, back is 270, and the offset is 405.
            offset = tabFront - (tabFront - tabBack) / 2
        }
        return offset
    }
}
