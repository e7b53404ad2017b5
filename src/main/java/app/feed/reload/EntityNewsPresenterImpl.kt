/*
 * Loads an entity's news page by page and keeps the accumulated rows for the view. loadNews sets
 * the fetcher's page offset and subscribes through the bridge, keyed by this presenter. Success
 * goes to LoadNewsAction, which writes items and hasMore, and failure goes to NewsLoadErrorAction.
 * pause disposes this presenter's subscriptions, so results from a load still in flight are
 * dropped.
 */
package app.feed.reload

import app.ads2.PreferencesContract
import app.config3.ConfigHolder
import app.core.mvp.BasePresenter
import app.datetime.AdServerType
import app.matchdetail.nav.ViewMarker
import app.news.feed.ContentPageLoader
import app.news.feed.PageFetcher
import app.news.mapping.NewsRowMapper
import app.rx.RxSubscriptionBridge
import app.setup.ErrorHandler
import java.util.ArrayList
import news.model.LinkType

class EntityNewsPresenterImpl(val configHelper: ConfigHolder,
                              latestEntityNewsUseCase: PageFetcher,
                              val scheduler: RxSubscriptionBridge,
                              val exceptionLogger: ErrorHandler,
                              val converter: NewsRowMapper,
                              val preferencesHelper: PreferencesContract,
) : BasePresenter<EntityNewsView>(), EntityNewsPresenter {

    override fun resume() {

    }

    override fun pause() {
        scheduler.dispose(this)
    }

    val newsUseCase : PageFetcher
    /**
     * Starts false, so loadMore is ignored until a loaded page reports hasNextPage.
     */
    var hasMore: Boolean = false
    /**
     * Passed unchanged to the row builder on every successful load.
     */
    var adPosition = AdServerType.NONE
    /**
     * Holds the rows built so far; each successful load replaces it with the builder's result.
     */
    var items: List<ViewMarker> = ArrayList()
    var loaded = false

    init {
        newsUseCase = latestEntityNewsUseCase
    }

    /**
     * Loads the first page of the entity's news, or with loadMore the page after the last one
     * while the feed reports more; the entity id also serves the error card's reload.
     */
    fun loadNews(entityId: String, type: LinkType, loadMore: Boolean) {
        // The fetcher must be a ContentPageLoader; any other PageFetcher makes this cast throw
        // ClassCastException.
        val pageLoader = newsUseCase as ContentPageLoader
        if (loadMore) {
            if (!hasMore) return
            // The offset grows by 15 for each extra load: 0 after a fresh load, then 15, then 30.
            pageLoader.page += 15
        } else {
            pageLoader.page = 0
            // A fresh load clears earlier rows so the builder starts from an empty list.
            items = ArrayList()
        }
        scheduler.subscribe(this, pageLoader.load(entityId, type), LoadNewsAction(this, type), NewsLoadErrorAction(this, entityId, type))
    }


}
