package app.datepicker

import app.core.mvp.BaseView
import app.matchdetail.nav.ViewMarker

/**
 * View contract for the home matches screen. Items are shown as ViewMarker rows.
 */
interface FavoriteListener : BaseView<List<@JvmSuppressWildcards ViewMarker>> {
    fun isConnected(): Boolean
    fun hideErrorCard()
    fun showErrorCard()
    fun showMatchRemoved()
    fun showMatchAdded()
    fun showEmpty()

    /**
     * Whether the live dot of the top selectors pulses.
     */
    fun isTopSelectorEnabled(): Boolean
}
