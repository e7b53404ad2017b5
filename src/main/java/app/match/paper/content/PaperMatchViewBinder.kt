/*
 * Pushes a prepared paper match onto a page view, then calls its hideLoading, showLoading and
 * showLoading3 methods in that order.
 */
package app.match.paper.content

import com.evtedor.livescores.domain.dto.match.PaperMatchDto

class PaperMatchViewBinder(val paperMatch: PaperMatchDto) : (MatchPageView) -> Unit {

    override fun invoke(view: MatchPageView) {
        view.showItems(paperMatch)
        view.hideLoading()
        view.showLoading()
        view.showLoading3()
    }
}
