/*
 * Starts a feed server once for the class, hosts the videos tabs fragment in a small activity that
 * injects the graph's layout factory, and polls until the tabs host has a VideosListFragment child
 * whose presenter holds video rows. It then checks the page type and the first video's title,
 * opens that video and expects the host listener to have received exactly that one video.
 */
package app.videos.tabs;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;
import android.os.Looper;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.evtedor.livescores.Livescores;
import com.evtedor.framework.analytics.events.common.domain.model.EventOrigin;
import com.evtedor.livescores.domain.capabilities.shared.video.VideoContent;
import com.evtedor.livescores.presentation.ui.shared.video.row.VideoRow;

import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.di.AppComponent;
import app.matchdetail.nav.ViewMarker;
import replacement.FeedServer;

/**
 * The videos tab: the program's graph injects the tabs host and its page, which loads the latest
 * videos from the feed (the replacement server) and hands a chosen video to its host.
 */
@RunWith(RobolectricTestRunner.class)
public class VideosTabScreenTest {

    private static FeedServer feed;

    @BeforeClass
    public static void startFeed() throws Exception {
        // The URL start returns is put in the livescores.feed.url property here, once for the
        // class, before the test creates any fragment.
        feed = new FeedServer(Path.of("src/test/resources/servers/videos-feed.json"), "http://127.0.0.1:9/");
        System.setProperty("livescores.feed.url", feed.start(0));
    }

    @AfterClass
    public static void stopFeed() throws Exception {
        feed.close();
    }

    @Test
    public void theLatestVideosPageShowsTheFeedsVideosAndOpensOne() throws Exception {
        HostActivity host = Robolectric.buildActivity(HostActivity.class).setup().get();
        VideosTabsFragment tabs = new VideosTabsFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, tabs).commitNow();

        VideosListFragment page = null;
        List<ViewMarker> rows = new ArrayList<>();
        // Polls at most 200 times with 50 ms sleeps, about 10 s; each round idles the main looper
        // so posted work runs, picks up the list page among the tabs' children and reads its rows.
        // If nothing arrives, page stays null or rows stay empty and the checks below fail.
        for (int i = 0; i < 200 && rows.isEmpty(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            for (Fragment child : tabs.getChildFragmentManager().getFragments()) {
                if (child instanceof VideosListFragment) page = (VideosListFragment) child;
            }
            if (page != null) rows = page.presenter.getVideoRows();
            if (rows.isEmpty()) Thread.sleep(50);
        }

        assertEquals("latestvideos", page.getVideoType());
        VideoContent video = ((VideoRow) rows.get(0)).video;
        assertEquals("Doelpunt van de week", video.title);
        page.openVideo(video);
        assertEquals(1, host.opened.size());
        assertEquals(video, host.opened.get(0));
    }

    /** The host the videos tab hands a chosen video to, inflating with the graph's views (MainActivity's part). */
    public static class HostActivity extends FragmentActivity implements VideosListFragment.OnVideosListener {
        final List<VideoContent> opened = new ArrayList<>();

        @Override
        protected void onCreate(Bundle savedInstanceState) {
            // A LayoutInflater accepts only one factory, so the graph's factory is set before
            // super.onCreate, ahead of any inflation.
            getLayoutInflater().setFactory(((AppComponent) ((Livescores) getApplication()).appComponent).layoutFactoryProvider.get());
            super.onCreate(savedInstanceState);
        }

        @Override
        public void onVideoClicked(VideoContent videoContent, EventOrigin origin) {
            // Records each video handed over, in order, so the test can check how many arrived and
            // which.
            opened.add(videoContent);
        }
    }
}
