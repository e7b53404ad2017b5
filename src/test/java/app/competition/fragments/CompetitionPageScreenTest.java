package app.competition.fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.evtedor.framework.analytics.events.common.domain.model.EventOrigin;
import com.evtedor.livescores.Livescores;
import com.evtedor.livescores.domain.capabilities.football.competition.CompetitionContent;
import com.evtedor.livescores.domain.capabilities.shared.area.AreaContent;
import com.evtedor.livescores.domain.capabilities.shared.video.VideoContent;

import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.di.AppComponent;
import app.matchdetail.nav.FragmentFactory;
import competition.matches.paper.PaperMatchesFragment;
import h.n.i.b2.d.q.d.tables.RankingsFragment;
import replacement.FeedServer;

/**
 * The competition page as BaseMainFragment.openCompetition opens it (the program's
 * FragmentFactory, in a tab's container), injected by the app's graph: it loads the competition
 * from the feed (the replacement server) and builds its tabs from the graph's tab list.
 */
@RunWith(RobolectricTestRunner.class)
public class CompetitionPageScreenTest {

    private static FeedServer feed;

    @BeforeClass
    public static void startFeed() throws Exception {
        feed = new FeedServer(Path.of("src/test/resources/servers/feed.json"), "http://127.0.0.1:9/");
        System.setProperty("livescores.feed.url", feed.start(0));
        // A spinner reports a selection after its layout, as on a device (Robolectric's default
        // reports it at once, inside the list's layout that binds the gameweek picker).
        System.setProperty("robolectric.useRealSpinnerSelection", "true");
    }

    @AfterClass
    public static void stopFeed() throws Exception {
        feed.close();
        System.clearProperty("robolectric.useRealSpinnerSelection");
    }

    @Test
    public void theCompetitionPageShowsATabForEachPartOfTheFeedsCompetition() throws InterruptedException {
        CompetitionFragment page = openEredivisie();
        // The feed's competition has a table, game weeks and top scoring teams: their tabs, in the graph's order.
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < page.viewPager.getAdapter().getCount(); i++) {
            titles.add(String.valueOf(page.viewPager.getAdapter().getPageTitle(i)));
        }
        assertEquals(Arrays.asList("tables", "matches", "top teams"), titles);
        assertTrue(page.tabFragments.get(1) instanceof PaperMatchesFragment);

        // The first tab, the table, lists the feed's team.
        RecyclerView table = ((RankingsFragment) page.tabFragments.get(0)).recyclerView;
        shadowOf(Looper.getMainLooper()).idle();
        table.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        table.layout(0, 0, 480, 4000);
        assertTrue(shows(table, "Ajax"));
    }

    @Test
    public void theStarFollowsTheCompetitionAndATapAgainUnfollowsIt() throws InterruptedException {
        CompetitionFragment page = openEredivisie();
        CompetitionPagePresenter presenter = (CompetitionPagePresenter) page.presenter;

        page.favouriteStar.performClick();
        assertTrue(presenter.favoriteStore.isCompetitionFavorite("10"));
        assertEquals(page.getString(com.nornera.dependency.ads.R.string.ico_favourite_fill_18), page.favouriteStar.getText().toString());

        page.favouriteStar.performClick();
        assertFalse(presenter.favoriteStore.isCompetitionFavorite("10"));
        assertEquals(View.GONE, page.notificationBell.getVisibility());
    }

    /** Opens the feed's competition as BaseMainFragment.openCompetition does and waits for its tabs. */
    private static CompetitionFragment openEredivisie() throws InterruptedException {
        HostActivity host = Robolectric.buildActivity(HostActivity.class).setup().get();
        TabRoot root = new TabRoot();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, root).commitNow();
        CompetitionContent eredivisie = new CompetitionContent("10", "comp-ere", "Eredivisie", "ERE",
                new AreaContent("12", "area-nl", "Netherlands", false, "", "NED"), new ArrayList<>(), false, false, true);
        CompetitionFragment page = (CompetitionFragment) new FragmentFactory().newCompetitionFragmentSimple(eredivisie, null);
        root.getChildFragmentManager().beginTransaction().add(TabRoot.CONTAINER, page).commitNow();
        for (int tries = 0; tries < 200 && !page.tabsLoaded; tries++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue("the competition page never built its tabs", page.tabsLoaded);
        return page;
    }

    private static boolean shows(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return true;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (shows(((ViewGroup) view).getChildAt(i), text)) return true;
            }
        }
        return false;
    }

    /** Stands where the main tab host puts a page (a parent fragment with a container, as TabRootFragment). */
    public static class TabRoot extends Fragment {
        static final int CONTAINER = 0x7f0e0001;

        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            FrameLayout layout = new FrameLayout(inflater.getContext());
            layout.setId(CONTAINER);
            return layout;
        }
    }

    /** The host of the competition page (MainActivity's part), inflating with the graph's views. */
    public static class HostActivity extends FragmentActivity implements CompetitionFragment.OnCompetitionListener {
        @Override
        protected void onCreate(Bundle savedInstanceState) {
            getLayoutInflater().setFactory(((AppComponent) ((Livescores) getApplication()).appComponent).layoutFactoryProvider.get());
            super.onCreate(savedInstanceState);
        }

        @Override
        public void onVideoClicked(VideoContent video, EventOrigin origin) {
        }
    }
}
