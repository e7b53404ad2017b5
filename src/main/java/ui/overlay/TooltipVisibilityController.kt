package ui.overlay

import android.view.View

/**
 * Displays tooltips at a variety of view locations.
 */
interface TooltipVisibilityController {

    /**
     * Tooltip for the user's favorite match.
     */
    fun showFavoriteMatchTooltip(targetView: View)

    /**
     * Tooltip for displaying today's matches.
     */
    fun showTodayTooltip(targetView: View)

    /**
     * Tooltip for displaying the 'Live' filter.
     */
    fun showLiveTooltip(targetView: View)

    /**
     * Tooltip positioned relative to a tab.
     */
    fun showPositionedTooltip(targetView: View)

    /**
     * Tooltip for displaying competition options.
     */
    fun showCompetitionTooltip(targetView: View)

    /**
     * Tooltip for the my goal feature.
     */
    fun showMyGoalTooltip(targetView: View)

    /**
     * Tooltip for displaying the country picker feature.
     */
    fun showCountryPickerTooltip(targetView: View)

    /**
     * Tooltip for the match calendar.
     */
    fun showCalendarTooltip(targetView: View)
}
