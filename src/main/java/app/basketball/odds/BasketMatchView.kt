/*
 * Operations the match presenter and its show actions call to render a basketball match page:
 * header, teams, score, status and page details, the container and error states, and the favorite
 * mark and icon states.
 */
package app.basketball.odds

import app.core.mvp.BaseView
import com.evtedor.livescores.domain.capabilities.basketball.match.BasketMatchContent
import com.evtedor.livescores.domain.capabilities.basketball.match.BasketMatchPageContent

interface BasketMatchView : BaseView<Any?> {
    fun showTeams(content: BasketMatchContent)
    fun showScore(content: BasketMatchContent)
    fun showStatus(content: BasketMatchContent)
    fun showPageDetails(content: BasketMatchPageContent)
    fun showContainer()
    fun showErrorState()
    fun hideContainer()
    fun hideHeader()
    fun unmarkFavorite()
    fun markFavorite()
    fun showFavoriteDisabled()
    fun showHeader(content: BasketMatchContent)
    fun hideFavoriteIcon()
    fun showFavoriteEnabled()
}
