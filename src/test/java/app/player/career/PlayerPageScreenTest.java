package app.player.career;

import static org.junit.Assert.assertEquals;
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

import com.evtedor.livescores.Livescores;
import com.evtedor.livescores.domain.capabilities.football.player.PlayerContent;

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
import app.player.career.domestic.DomesticLeagueFragment;
import app.matchdetail.nav.FragmentFactory;
import replacement.FeedServer;

/**
 * The player page as BaseMainFragment.openPlayer opens it (the program's FragmentFactory, in a
 * tab's container), injected by the app's graph: it loads the player from the feed (the
 * replacement server) and builds its tabs from the graph's tab list.
 */
@RunWith(RobolectricTestRunner.class)
public class PlayerPageScreenTest {

    private static FeedServer feed;

    @BeforeClass
    public static void startFeed() throws Exception {
        feed = new FeedServer(Path.of("src/test/resources/servers/feed.json"), "http://127.0.0.1:9/");
        System.setProperty("livescores.feed.url", feed.start(0));
    }

    @AfterClass
    public static void stopFeed() throws Exception {
        feed.close();
    }

    @Test
    public void thePlayerPageShowsATabForEachPartOfTheFeedsPlayer() throws InterruptedException {
        HostActivity host = Robolectric.buildActivity(HostActivity.class).setup().get();
        TabRoot root = new TabRoot();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, root).commitNow();
        PlayerFragment page = (PlayerFragment) new FragmentFactory().newPlayerFragment(new PlayerContent("1000", "player-jan", "Jan de Vries"));
        root.getChildFragmentManager().beginTransaction().add(TabRoot.CONTAINER, page).commitNow();

        for (int tries = 0; tries < 200 && page.viewPager.getAdapter() == null; tries++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < page.viewPager.getAdapter().getCount(); i++) {
            titles.add(String.valueOf(page.viewPager.getAdapter().getPageTitle(i)));
        }
        // The feed's player has a domestic league season at a club and a profile: domestic leagues,
        // career, profile and news, in the graph's order.
        assertEquals(Arrays.asList("competition overview", "career overview", "player profile", "News"), titles);

        // The first tab, the domestic leagues, lists the player's club.
        RecyclerView domestic = ((DomesticLeagueFragment) page.fragments.get(0)).recyclerView;
        shadowOf(Looper.getMainLooper()).idle();
        domestic.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        domestic.layout(0, 0, 480, 4000);
        assertTrue(shows(domestic, "Ajax"));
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

    /** The host of the player page (MainActivity's part), inflating with the graph's views. */
    public static class HostActivity extends FragmentActivity implements PlayerFragment.PlayerListener {
        @Override
        protected void onCreate(Bundle savedInstanceState) {
            getLayoutInflater().setFactory(((AppComponent) ((Livescores) getApplication()).appComponent).layoutFactoryProvider.get());
            super.onCreate(savedInstanceState);
        }
    }
}
