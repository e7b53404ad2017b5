/*
 * Shows onboarding tooltips, gating each on an unset "shown" preference flag, often on a home page
 * count threshold, and on no previously created popup still showing. When allowed, it builds the
 * view with the tooltip factory, wraps it in a popup from the popup factory, shows it and sets the
 * flag. Most tooltips go through showTooltip, which drops the popup from its anchor. The
 * positioned tooltip is instead placed at the window bottom and gets the tab offset for its view.
 * currentPopup is the shared state that makes a new tooltip wait until the last one is gone.
 */
package app.ui.popup

import android.view.Gravity
import android.view.View
import android.widget.PopupWindow
import app.ads2.AdvertisingState
import app.favorite.team.FavoriteReader
import app.settings.AppPreferences
import ui.overlay.TabOffsetProvider
import ui.overlay.TooltipFactory
import ui.overlay.TooltipVisibilityController
import ui.overlay.popup.PopupFactory

/**
 * Will present a tooltip of the specified view and record the specified user preference that the
 * tooltip has displayed after shown.
 */
class TooltipController(
    private val tooltipHelper: AppPreferences,
    private val popupFactory: PopupFactory,
    private val favoriteMatchHelper: FavoriteReader,
    private val tooltipFactory: TooltipFactory,
    private val dataManager: AdvertisingState,
    private val popupPositionHelper: TabOffsetProvider
) : TooltipVisibilityController {

    /**
     * Last popup created; it is replaced on the next show and never dismissed here, and it is only
     * used to check whether it is still on screen.
     */
    private var currentPopup: PopupWindow? = null

    /**
     * Will show a tooltip if the `when` block is true.
     *
     * @param anchor view used by the popup for positioning
     * @param shown closure to invoke when showing the tooltip
     * @param yOffset vertical offset of popup from anchor coordinate (defaults to half of view height)
     */
    private fun showTooltip(
        `when`: () -> Boolean,
        createView: () -> View,
        anchor: View,
        shown: () -> Unit,
        yOffset: Int = -(anchor.height / 2)
    ) {
        // createView runs only after the condition passes, so no view is built for a skipped
        // tooltip.
        if (`when`()) {
            currentPopup = popupFactory.createPopup(createView())
            currentPopup?.let {
                // With an anchor 80 px high, the default yOffset is -40, which lifts the popup
                // from below the anchor up to its vertical middle. The shown flag is set only
                // after the popup is displayed.
                it.showAsDropDown(anchor, 0, yOffset)
                shown()
            }
        }
    }

    /**
     * Needs zero pending items from the favorite reader and, unlike Today and Live, no home page
     * count.
     */
    override fun showFavoriteMatchTooltip(targetView: View) {
        showTooltip(
            { favoriteMatchHelper.countPending() == 0 && !tooltipHelper.isFavoriteMatchTooltipShown() && isNoTooltipShowing() },
            { tooltipFactory.createFavoriteMatchTooltip(targetView.context, targetView) },
            targetView, { tooltipHelper.setFavoriteMatchTooltipShown(true) }
        )
    }

    override fun showTodayTooltip(targetView: View) {
        showTooltip(
            { !tooltipHelper.isTodayTooltipShown() && meetsEngagementThreshold() && isNoTooltipShowing() },
            { tooltipFactory.createTodayTooltip(targetView.context, targetView) },
            targetView, { tooltipHelper.setTodayTooltipShown(true) }
        )
    }

    override fun showLiveTooltip(targetView: View) {
        showTooltip(
            { !tooltipHelper.isLiveTooltipShown() && meetsEngagementThreshold() && isNoTooltipShowing() },
            { tooltipFactory.createLiveTooltip(targetView.context, targetView) },
            targetView, { tooltipHelper.setLiveTooltipShown(true) }
        )
    }

    /**
     * Shows the tooltip at the bottom of the view, positioned by the tab offset.
     */
    override fun showPositionedTooltip(targetView: View) {
        // Same gates as Today and Live; the popup is built inline because it is placed with
        // showAtLocation instead of a drop-down.
        if (!tooltipHelper.isPositionedTooltipShown() && meetsEngagementThreshold() && isNoTooltipShowing()) {
            val anchorCorner = popupPositionHelper.getTabOffset()
            // -1 means no tab position was found, so nothing is shown and the flag stays unset,
            // letting a later call try again.
            if (anchorCorner != -1) {
                currentPopup = popupFactory.createPopup(
                    tooltipFactory.createPositionedTooltip(targetView.context, anchorCorner)
                )
                currentPopup?.let {
                    // Bottom gravity with y 150 places the popup 150 px above the window's bottom
                    // edge.
                    it.showAtLocation(targetView, Gravity.BOTTOM, 0, 150)
                    tooltipHelper.setPositionedTooltipShown(true)
                }
            }
        }
    }

    override fun showCompetitionTooltip(targetView: View) {
        // Competition and calendar require 20 home page views, twice the engagement threshold.
        showTooltip(
            { !tooltipHelper.isCompetitionTooltipShown() && dataManager.getHomePageCount() >= 20 && isNoTooltipShowing() },
            { tooltipFactory.createCompetitionTooltip(targetView.context, targetView) },
            targetView, { tooltipHelper.setCompetitionTooltipShown(true) }
        )
    }

    /**
     * Gated only by its flag and the showing check, as is the country picker.
     */
    override fun showMyGoalTooltip(targetView: View) {
        showTooltip(
            { !tooltipHelper.isMyGoalTooltipShown() && isNoTooltipShowing() },
            { tooltipFactory.createMyGoalTooltip(targetView.context, targetView) },
            targetView, { tooltipHelper.setMyGoalTooltipShown(true) }
        )
    }

    override fun showCountryPickerTooltip(targetView: View) {
        showTooltip(
            { !tooltipHelper.isCountryPickerTooltipShown() && isNoTooltipShowing() },
            { tooltipFactory.createCountryPickerTooltip(targetView.context, targetView) },
            targetView, { tooltipHelper.setCountryPickerTooltipShown(true) }
        )
    }

    override fun showCalendarTooltip(targetView: View) {
        showTooltip(
            { !tooltipHelper.isCalendarTooltipShown() && dataManager.getHomePageCount() >= 20 && isNoTooltipShowing() },
            { tooltipFactory.createCalendarTooltip(targetView.context, targetView) },
            targetView, { tooltipHelper.setCalendarTooltipShown(true) }
        )
    }

    /**
     * Ten or more home page views count as engaged; this gates the today, live and positioned
     * tooltips.
     */
    internal fun meetsEngagementThreshold(): Boolean {
        return dataManager.getHomePageCount() >= 10
    }

    /**
     * A null popup, meaning nothing shown yet, counts as not showing.
     */
    internal fun isNoTooltipShowing(): Boolean {
        return !(currentPopup?.isShowing ?: false)
    }
}
