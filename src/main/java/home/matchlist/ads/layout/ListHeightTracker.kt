/*
 * Keeps a running pixel total of the rows laid out so far and decides whether an MPU may start at
 * that total. Callers reset it, then add each row in list order. They ask canAddMpu before adding
 * the row that an MPU would precede.
 */
package home.matchlist.ads.layout

import android.content.res.Resources
import app.config3.ConfigHolder
import app.matchdetail.nav.ViewMarker
import app.datetime.DisplayMetrics
import home.matchlist.ads.DisplayableItemHeightRetriever
import com.nornera.dependency.ads.R
import com.evtedor.livescores.presentation.ui.shared.ads.row.AdsMpuRow

class ListHeightTracker(
    screenUtils: DisplayMetrics,
    resources: Resources,
    private val configHelper: ConfigHolder,
    private val matchListDisplayableItemHeightRetriever: DisplayableItemHeightRetriever
) {

    private val screenHeight = screenUtils.getScreenHeight()
    private val topHeight = resources.getDimensionPixelSize(R.dimen.home_top_height)
    private val tabLayoutHeight = resources.getDimensionPixelSize(R.dimen.home_tab_layout)
    /**
     * Visible list area: screen height less the status bar, top area and tab layout; e.g. 2000 -
     * (60 + 200 + 140) = 1600.
     */
    private val contentHeight = screenHeight - (screenUtils.getStatusBarHeight() + topHeight + tabLayoutHeight)
    private var accumulatedHeight = 0
    private var lastMpuBottom = 0

    fun reset() {
        accumulatedHeight = 0
        lastMpuBottom = 0
    }

    fun addItem(displayableItem: ViewMarker) {
        accumulatedHeight += matchListDisplayableItemHeightRetriever.getHeight(displayableItem)
        if (displayableItem is AdsMpuRow) {
            lastMpuBottom = accumulatedHeight
        }
    }

    /**
     * An MPU fits only below the configured share of the screen and, after the first MPU, only
     * once more than a full content height of rows lies below the last MPU's bottom; e.g. at 50%
     * of a 2000-pixel screen its top must pass 1000.
     */
    fun canAddMpu(): Boolean {
        val mpuTopPos: Float = accumulatedHeight.toFloat()
        val mpuTopTresholdThreshold: Float =
            configHelper.config.mpuVisibilityRatioPercentage / 100.0F * screenHeight.toFloat()
        val isMpuTopWithinThreshold = mpuTopPos > mpuTopTresholdThreshold

        val hasRoomForCurrentMpu =
            (lastMpuBottom == 0 || accumulatedHeight - lastMpuBottom > contentHeight)
        return isMpuTopWithinThreshold && hasRoomForCurrentMpu
    }
}
