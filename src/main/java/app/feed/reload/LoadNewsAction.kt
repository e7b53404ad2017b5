/*
 * Handles a loaded news page. It picks the editorial ad unit id from config by link type and
 * rebuilds the presenter's rows from the page and the previous rows. It records whether another
 * page exists and passes a ShowNewsAction to ContentMapper.invokeIfPresent.
 */
package app.feed.reload

import app.content.mapper.ContentMapper
import news.model.LinkType
import news.model.NewsPageContent

class LoadNewsAction(private val presenter: EntityNewsPresenterImpl, private val contentType: LinkType) :
        (NewsPageContent) -> (Unit) {

    override fun invoke(news: NewsPageContent) {
        // COMPETITION, TEAM and PLAYER each have their own unit id, and any other link type uses
        // the team unit.
        val ocid = when (contentType) {
            LinkType.COMPETITION -> {
                presenter.configHelper.config.DfpEditorialCompetitionUnitId
            }
            LinkType.TEAM -> {
                presenter.configHelper.config.DfpEditorialTeamUnitId
            }
            LinkType.PLAYER -> {
                presenter.configHelper.config.DfpEditorialPlayerUnitId
            }
            else -> presenter.configHelper.config.DfpEditorialTeamUnitId
        }
        // A null unit id is passed as "".
        presenter.items = presenter.converter.buildLatestRows(news, presenter.items, presenter.adPosition,
                ocid ?: "", "")
        // This flag decides whether the next loadNews with loadMore fetches anything.
        presenter.hasMore = news.hasNextPage
        ContentMapper.invokeIfPresent(presenter, ShowNewsAction(presenter.items, presenter))
    }
}
