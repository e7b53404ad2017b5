/*
 * View action that renders a loaded page: items and page details always, then header, status,
 * score and teams only when match content is present, then the container.
 */
package app.basketball.odds

import com.evtedor.livescores.domain.capabilities.basketball.match.BasketMatchPageContent

internal class ShowContentAction(val content: BasketMatchPageContent) : (BasketMatchView) -> Unit {
    override fun invoke(view: BasketMatchView) {
        view.showItems(content)
        view.showPageDetails(content)
        content.basketMatchContent?.let {
            view.showHeader(it)
            view.showStatus(it)
            view.showScore(it)
            view.showTeams(it)
        }

        view.showContainer()
        view.showLoading()
        view.hideLoading()
    }
}
