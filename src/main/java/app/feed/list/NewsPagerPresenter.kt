/*
 * Presenter contract for a news pager: sets ad network and tab, loads data, resets cache, retries.
 */
package app.feed.list

import app.core.mvp.Presenter
import app.datetime.AdServerType

interface NewsPagerPresenter :
    Presenter<NewsPagerView> {
    fun setAdsNetwork(adsNetwork: AdServerType)

    fun setPageType(tab: NewsListPresenter.Tab)

    fun loadData(isAlternativeNavigation: Boolean)

    fun resetCache()

    fun onRetry()
}
