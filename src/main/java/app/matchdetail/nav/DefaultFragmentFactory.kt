/*
 * Fills in the screen slots that FragmentFactory leaves returning EmptyFragment, so callers get
 * real screens through the same methods. Each override creates a new fragment and, where the
 * screen needs input, packs it into a fresh Bundle under fixed string keys that the target
 * fragment must read back under the same names. The web slots all build WebViewFragment and differ
 * only in which extra sits beside "URL". The two news-pager slots build NewsPagerFragment around
 * the "newsContent" key. The class holds no state, so every call yields a new, unattached
 * fragment.
 */
package app.matchdetail.nav

import android.os.Bundle
import androidx.fragment.app.Fragment
import app.feed.list.NewsFragment
import app.home.main.MainTabsFragment
import app.feed.reload.LatestNewsFragment
import app.news.detail.NewsPagerFragment
import app.news.entity.EntityType
import app.register.RegisterFragment
import app.ui.fragment.WebViewFragment
import com.evtedor.livescores.domain.capabilities.news.vbz.VbzNewsContent
import h.n.i.b2.d.w.y.login.LoginForgetFragment
import h.n.i.b2.d.w.y.login.LoginFragment
import news.model.LinkType

class DefaultFragmentFactory : FragmentFactory() {
    /**
     * The bottom-tab host; it reads the deep-link ids, tab and news extras from the arguments.
     */
    override fun tabsContent(arguments: Bundle): Fragment {
        val fragment = MainTabsFragment()
        fragment.arguments = arguments
        return fragment
    }

    override fun newWebviewFragment(webviewUrl: String, lastPageMatch: Boolean): Fragment {
        val fragment = WebViewFragment()
        val bundle = Bundle()
        bundle.putString("URL", webviewUrl)
        // The flag is passed through as given; newSimpleWebviewFragment is the same screen with
        // this flag fixed to false.
        bundle.putBoolean("LAST_PAGE_MATCH", lastPageMatch)
        fragment.arguments = bundle
        return fragment
    }

    override fun newCompetitionNewsFragment(id: String, name: String): Fragment {
        // Reuses the latest-news screen for a competition by tagging the id and name with
        // LinkType.COMPETITION and EntityType.LATEST_NEWS.
        return LatestNewsFragment.newInstance(id, name, LinkType.COMPETITION, EntityType.LATEST_NEWS)
    }

    /**
     * The placeholder slot is served by the forgotten-password screen of the login.
     */
    override fun newPlaceholderFragment(): Fragment {
        return LoginForgetFragment()
    }

    override fun newLatestNewsFragment(): Fragment {
        return LoginFragment()
    }

    override fun newWebviewWithTitleFragment(webviewUrl: String, title: String): Fragment {
        val fragment = WebViewFragment()
        val bundle = Bundle()
        bundle.putString("URL", webviewUrl)
        // Puts "TITLE" where the other web slots put "LAST_PAGE_MATCH", so this path sets no
        // last-page flag.
        bundle.putString("TITLE", title)
        fragment.arguments = bundle
        return fragment
    }

    override fun newReactionsPlaceholderFragment(): Fragment {
        return NewsFragment()
    }

    override fun newReactionsWebviewFragment(webviewUrl: String, reactions: String): Fragment {
        val fragment = WebViewFragment()
        val bundle = Bundle()
        bundle.putString("URL", webviewUrl)
        // The reactions string travels under "REACTIONS" next to the URL, again with no last-page
        // flag.
        bundle.putString("REACTIONS", reactions)
        fragment.arguments = bundle
        return fragment
    }

    override fun newVbzNewsFragment(
        newsContent: VbzNewsContent,
        entry: String,
        sponsored: Boolean
    ): Fragment {
        val fragment = NewsPagerFragment()
        val bundle = Bundle()
        bundle.putParcelable("newsContent", newsContent)
        bundle.putString("entry", entry)
        // All three values go into the arguments; newNewsByUidFragment fills only the first of
        // these keys.
        bundle.putBoolean("sponsored", sponsored)
        fragment.arguments = bundle
        return fragment
    }

    override fun newNewsByUidFragment(newsUid: String): Fragment {
        val fragment = NewsPagerFragment()
        val bundle = Bundle()
        // Only the uid is known here, so a VbzNewsContent is built from it alone, and "entry" and
        // "sponsored" are left out of the bundle.
        bundle.putParcelable("newsContent", VbzNewsContent(newsUid))
        fragment.arguments = bundle
        return fragment
    }

    override fun newSimpleWebviewFragment(webviewUrl: String): Fragment {
        val fragment = WebViewFragment()
        val bundle = Bundle()
        bundle.putString("URL", webviewUrl)
        // Equivalent to newWebviewFragment(webviewUrl, false).
        bundle.putBoolean("LAST_PAGE_MATCH", false)
        fragment.arguments = bundle
        return fragment
    }

    override fun newVideoPlaceholderFragment(): Fragment {
        return RegisterFragment()
    }
}
