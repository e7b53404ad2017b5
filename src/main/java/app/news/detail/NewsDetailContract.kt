package app.news.detail

import app.core.mvp.Presenter
import app.datetime.AdServerType

/**
 * Adds no members; a news detail presenter is any presenter bound to NewsDetailView.
 */
interface NewsDetailContract : Presenter<NewsDetailView> {
    var adsNetworkType: AdServerType

    /**
     * True once the loaded article turned out to be a sponsored (betting) one.
     */
    val sponsoredContent: Boolean

    /**
     * Sets the article to load: its uid and the entry (list) it was opened from.
     */
    fun setAdParams(uid: String, newsId: String)

    /**
     * Starts listening for login changes, which reload a loaded article.
     */
    fun subscribe()
}
