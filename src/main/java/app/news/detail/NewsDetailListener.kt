/*
 * Callbacks that news detail rows use to open an article, scroll to comments, share and log screen
 * views and strip clicks.
 */
package app.news.detail

import com.evtedor.livescores.domain.capabilities.news.vbz.VbzNewsContent

interface NewsDetailListener {
    fun openNewsArticle(vbzNewsContent: VbzNewsContent)
    fun scrollToFirstComment()
    fun trackScreenView()
    fun showSharePrompt()
    fun trackStripClick(stripPlacementType: NewsBannerType, redirectUrl: String, copy: String, event: String)
}
