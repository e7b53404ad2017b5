package app.news.detail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.fragment.app.Fragment;

import com.evtedor.livescores.Livescores;
import com.evtedor.livescores.MainScreen;
import com.evtedor.livescores.domain.capabilities.news.vbz.VbzNewsContent;
import com.nakko.android.voetbalzone.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.di.AppComponent;
import app.tabs.model.TabFragmentType;
import news.model.LinkType;

/**
 * The article pager, opened by the news navigator in the main screen's tab on an article known by its uid and injected by the
 * app's graph: its first page is the article reader, asking for that article under the link's entry.
 */
@RunWith(RobolectricTestRunner.class)
public class NewsPagerScreenTest {

    @Test
    public void anArticleOpensInThePagerOnItsFirstPage() {
        MainScreen main = MainScreen.open(TabFragmentType.FRAGMENT_MATCHES_LIST);
        AppComponent component = (AppComponent) ((Livescores) main.activity.getApplication()).appComponent;
        VbzNewsContent article = new VbzNewsContent("1001", "", "3", "Ajax wint de Klassieker", "1", "", "1700000000",
                "", "", "", "", "", "");

        // Opened under LinkType.TEAM. The reader's entry is then expected to be "club".
        component.imageProvider.get().showNewsArticle(article, main.tab, LinkType.TEAM, false);
        MainScreen.idle();

        // The pager is looked up as the content of the tab's root_frame.
        NewsPagerFragment pager = (NewsPagerFragment) main.tab.findFragmentById(R.id.root_frame);
        // The given article must be the first page, not only a page somewhere in the pager.
        assertEquals(0, pager.viewPager.getCurrentItem());
        Fragment page = pager.pagerAdapter.getFragmentAt(0);
        assertTrue(page instanceof NewsDetailFragment);
        assertEquals("1001", ((NewsDetailFragment) page).getNewsUid());
        assertEquals("club", ((NewsDetailFragment) page).getEntry());
    }
}
