package app.news.detail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.evtedor.livescores.Livescores;
import com.evtedor.livescores.MainActivity;
import com.evtedor.livescores.domain.capabilities.news.vbz.VbzNewsContent;
import com.nakko.android.voetbalzone.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

import app.datepicker.MatchesFragment;
import app.home.main.MainTabsFragment;
import app.di.AppComponent;
import app.tabs.model.TabFragmentType;
import news.model.LinkType;

/**
 * The article pager, opened by the news navigator in the main screen's tab on an article known by its uid and injected by the
 * app's graph: its first page is the article reader, asking for that article under the link's entry.
 */
@RunWith(RobolectricTestRunner.class)
public class NewsPagerScreenTest {

    /** The home matches list in its tab, the tab selected as a tap on it does. */
    private static MatchesFragment homeList(MainActivity activity) {
        MainTabsFragment tabs = (MainTabsFragment) activity.getSupportFragmentManager().findFragmentById(R.id.activity_main_container);
        int home = tabs.tabItems.indexOf(TabFragmentType.FRAGMENT_MATCHES_LIST);
        tabs.tabLayout.getTabAt(home).select();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        for (Fragment fragment : tabs.tabsAdapter.getFragmentAt(home).getChildFragmentManager().getFragments()) {
            if (fragment instanceof MatchesFragment) return (MatchesFragment) fragment;
        }
        throw new AssertionError("no home list in the matches tab");
    }

    @Test
    public void anArticleOpensInThePagerOnItsFirstPage() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        FragmentManager tab = homeList(main).getParentFragmentManager();
        AppComponent component = (AppComponent) ((Livescores) main.getApplication()).appComponent;
        VbzNewsContent article = new VbzNewsContent("1001", "", "3", "Ajax wint de Klassieker", "1", "", "1700000000",
                "", "", "", "", "", "");

        component.imageProvider.get().showNewsArticle(article, tab, LinkType.TEAM, false);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));

        NewsPagerFragment pager = (NewsPagerFragment) tab.findFragmentById(R.id.root_frame);
        assertEquals(0, pager.viewPager.getCurrentItem());
        Fragment page = pager.pagerAdapter.getFragmentAt(0);
        assertTrue(page instanceof NewsDetailFragment);
        assertEquals("1001", ((NewsDetailFragment) page).getNewsUid());
        assertEquals("club", ((NewsDetailFragment) page).getEntry());
    }
}
