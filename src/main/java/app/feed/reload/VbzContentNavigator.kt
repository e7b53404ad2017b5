/*
 * Tap callbacks for news rows, one for each kind of content: article, gallery, news and video.
 * NewsAdsAdapter passes one instance to all four of its news row delegates.
 */
package app.feed.reload

import com.beltera.livescores.domain.capabilities.news.vbz.VbzVideoContent
import com.evtedor.livescores.domain.capabilities.news.vbz.VbzGalleryContent
import com.evtedor.livescores.domain.capabilities.news.vbz.VbzNewsContent

interface VbzContentNavigator {

    fun openNewsArticle(content: VbzNewsContent)

    fun openGallery(content: VbzGalleryContent)

    fun openNews(content : VbzNewsContent)

    fun openVideo(content: VbzVideoContent)
}
