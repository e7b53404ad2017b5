/*
 * Routes news requests to screens, mostly by swapping in a fragment from the fragment factory
 * through the fragment switcher; a gallery that has pictures instead starts an activity from the
 * stored context. Each method first checks the ids or urls it needs and does nothing when they are
 * empty, so blank content never navigates. The comments and in-page gallery urls are built from
 * the API base url, a fixed path and the item's uid.
 */
package app.session.factory

import android.content.Context
import android.content.Intent
import androidx.fragment.app.FragmentManager
import app.matchdetail.nav.FragmentFactory
import app.navigation.FragmentSwitcher
import app.vbz.navigation.VbzDialogNavigator
import com.evtedor.editorial.detail.view.gallery.GalleryActivity
import com.evtedor.livescores.domain.capabilities.football.match.MatchContent
import com.evtedor.livescores.domain.capabilities.news.vbz.VbzGalleryContent
import com.evtedor.livescores.domain.capabilities.news.vbz.VbzNewsContent
import news.model.LinkType

/**
 * Opens news, gallery, comments and match fragments.
 */
class NewsNavigator(
        private val fragmentFactory: FragmentFactory,
        private val fragmentNavigator: FragmentSwitcher,
        private val context: Context
) : VbzDialogNavigator {

    /**
     * For uid abc the comments page url is the base url followed by html/?data=comments&uid=abc.
     */
    override fun showLink(newsUid: String, fragmentManager: FragmentManager, reactions: String) {
        if (newsUid.isNotEmpty()) {
            val commentsUrl = "${app.network.util.ApiConstants.baseUrl()}html/?data=comments&uid=$newsUid"
            fragmentNavigator.replaceFragment(
                    fragmentFactory.newReactionsWebviewFragment(commentsUrl, ""),
                    fragmentManager
            )
        }
    }

    override fun showGallery(galleryContent: VbzGalleryContent, fragmentManager: FragmentManager) {
        // Without a uid the gallery url would be incomplete, so the call is skipped. A gallery
        // whose photos the list carries opens in the photo viewer, any other as its web page.
        if (galleryContent.uid.isNotEmpty() && galleryContent.pictures.isNotEmpty()) {
            // The new-task flag lets the start succeed when the held context is not an Activity.
            context.startActivity(GalleryActivity.createIntent(context, galleryContent).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
        } else if (galleryContent.uid.isNotEmpty()) {
            val vbzGalleryUrl = "${app.network.util.ApiConstants.baseUrl()}html/inbeeld/?uid=${galleryContent.uid}"
            fragmentNavigator.replaceFragment(
                    fragmentFactory.newSimpleWebviewFragment(vbzGalleryUrl),
                    fragmentManager
            )
        }

    }

    override fun showNews(newsContent: VbzNewsContent, fragmentManager: FragmentManager) {
        // Content equal to a default-constructed VbzNewsContent counts as empty and is ignored.
        if (newsContent == VbzNewsContent()) return
        if (newsContent.competitionId.isNotEmpty()) {
            // Opens the news list of the item's competition, titled with the competition name the
            // item carries as its category.
            fragmentNavigator.replaceFragment(
                    fragmentFactory.newCompetitionNewsFragment(newsContent.competitionId, newsContent.category),
                    fragmentManager
            )
        }
    }

    /**
     * The first non-empty field among webUrl, matchId and uid picks the target: a titled web view,
     * the match screen, or the news fragment; content with both webUrl and matchId opens the web
     * page.
     */
    override fun showNewsArticle(newsContent: VbzNewsContent, fragmentManager: FragmentManager,
                                 entityType: LinkType, isFullScreen: Boolean) {
        if (newsContent.webUrl.isNotEmpty()) {
            val articleUrl: String = newsContent.webUrl
            val articleTitle: String = newsContent.title
            if (articleUrl.isNotEmpty()) {
                fragmentNavigator.replaceFragment(
                        fragmentFactory.newWebviewWithTitleFragment(articleUrl, articleTitle),
                        fragmentManager
                )
            }
        } else if (newsContent.matchId.isNotEmpty()) {
            val matchId = newsContent.matchId
            if (matchId.isNotEmpty()) {
                // Builds a minimal match content from the id alone, with an empty second builder
                // argument.
                val matchContent = MatchContent.MatchContentBuilder(matchId, "").build()
                fragmentNavigator.replaceFragment(
                        fragmentFactory.newMatchFragment(matchContent),
                        fragmentManager
                )
            }

        } else if (newsContent.uid.isNotEmpty()) {
            // The link type's label and the full-screen flag are passed through to the news
            // fragment.
            fragmentNavigator.replaceFragment(
                    fragmentFactory.newVbzNewsFragment(newsContent, entityType.label, isFullScreen),
                    fragmentManager
            )
        }
    }

    /**
     * Shows the latest-news list in place of the current fragment.
     */
    override fun showDialog(fragmentManager: FragmentManager) {
        fragmentNavigator.replaceFragment(fragmentFactory.newLatestNewsFragment(), fragmentManager)
    }
}
