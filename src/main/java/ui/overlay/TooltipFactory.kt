package ui.overlay

import android.content.Context
import android.view.View

/**
 * Creates tooltip views.
 */
interface TooltipFactory {
    /**
     * Tooltip for the user's favorite match.
     */
    fun createFavoriteMatchTooltip(context: Context, view: View): View

    /**
     * Tooltip for displaying today's matches.
     */
    fun createTodayTooltip(context: Context, view: View): View

    /**
     * Tooltip for displaying the 'Live' filter.
     */
    fun createLiveTooltip(context: Context, view: View): View

    /**
     * Tooltip positioned relative to a tab.
     */
    fun createPositionedTooltip(context: Context, tabOffset: Int): View

    /**
     * Tooltip for displaying competition options.
     */
    fun createCompetitionTooltip(context: Context, view: View): View

    /**
     * Tooltip for the my goal feature.
     */
    fun createMyGoalTooltip(context: Context, view: View): View

    /**
     * Tooltip for displaying the country picker feature.
     */
    fun createCountryPickerTooltip(context: Context, view: View): View

    /**
     * Tooltip for the match calendar.
     */
    fun createCalendarTooltip(context: Context, view: View): View
}
