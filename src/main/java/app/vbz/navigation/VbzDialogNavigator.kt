package app.vbz.navigation

import androidx.fragment.app.FragmentManager
import com.evtedor.livescores.domain.capabilities.news.vbz.VbzGalleryContent
import com.evtedor.livescores.domain.capabilities.news.vbz.VbzNewsContent
import news.model.LinkType

/**
 * Opens content screens and dialogs through the given FragmentManager.
 */
interface VbzDialogNavigator {

    /**
     * Navigate to link
     */
    fun showLink(url: String, fragmentManager: FragmentManager,title: String)

    /**
     * Navigate to gallery
     */
    fun showGallery(gallery: VbzGalleryContent, fragmentManager: FragmentManager)


    /**
     * Navigate to news
     */
    fun showNews(news: VbzNewsContent, fragmentManager: FragmentManager)

    /**
     * Navigate to news article
     */

    fun showNewsArticle(news: VbzNewsContent, fragmentManager: FragmentManager, linkType: LinkType, hideFooter: Boolean)

    /**
     * Navigate to dialog info
     */
    fun showDialog(fragmentManager: FragmentManager)

}
