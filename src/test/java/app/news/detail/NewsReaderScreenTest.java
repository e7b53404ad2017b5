/*
 * Starts the app against local replacement data and checks the article reader when it is reached
 * from the news tab and from a deep link. A feed from competition-media.json is started once for
 * the class, and a news portal is started for each test. Each test opens a screen, lets the main
 * looper idle and waits until the expected text is shown. The private helpers walk the fragment
 * tree to the pager and the view tree to a text view, both depth first, and both return null when
 * nothing matches.
 */
package app.news.detail;

import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;

import com.evtedor.livescores.MainActivity;
import com.evtedor.livescores.MainScreen;
import com.evtedor.livescores.deeplinking.DeepLinkingActivity;
import com.nakko.android.voetbalzone.R;

import java.nio.file.Path;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.tabs.model.TabFragmentType;
import replacement.NewsServer;

/**
 * The article reader as a user reaches it, on the news portal's replacement: from a row of the news
 * tab's lane it shows the article's comments, and a news link opens it on the article's title.
 */
@RunWith(RobolectricTestRunner.class)
public class NewsReaderScreenTest {
    private NewsServer news;

    @BeforeClass
    public static void startFeed() throws Exception {
        // The feed is shared by both tests and lives until the class ends.
        MainScreen.startFeed("competition-media.json");
    }

    @AfterClass
    public static void stopFeed() throws Exception {
        MainScreen.stopFeed();
    }

    /** A portal of its own for each test, on another address: the app reaches the one set when it starts. */
    @Before
    public void startPortal() throws Exception {
        news = new NewsServer(Path.of("src/test/resources/servers/competition-news.xml"));
        // The value that start returns goes into livescores.news.url, the property the app reads.
        System.setProperty("livescores.news.url", news.start(0));
    }

    @After
    public void stopPortal() throws Exception {
        // Closed after every test, pairing with the start before it.
        news.close();
    }

    @Test
    public void anArticleOfTheNewsLaneShowsItsComments() throws Exception {
        MainScreen main = MainScreen.open(TabFragmentType.FRAGMENT_VBZ_NEWS);
        // The lane is the news recycler inside the first child fragment of the news tab's
        // fragment.
        View lane = main.find(app.feed.list.NewsFragment.class).getChildFragmentManager().getFragments().get(0)
                .requireView().findViewById(R.id.fragment_home_news_recyclerview);
        // The rows load asynchronously, so the test waits for the headline before searching the
        // view tree for it.
        MainScreen.await(() -> MainScreen.shows(lane, "Ajax pakt de eerste zege"));
        // Clicks the first TextView, depth first, whose text matches the headline.
        textView(lane, "Ajax pakt de eerste zege").performClick();
        MainScreen.idle();

        NewsDetailFragment reader = reader(main.tab);
        // Waits for the comment text to appear in the reader's list; the next line then checks
        // that the zero-count text is absent.
        MainScreen.await(() -> MainScreen.shows(reader.newsDetailRecyclerView, "Eindelijk weer winst!"));
        assertFalse(MainScreen.shows(reader.newsDetailRecyclerView, "0 reacties"));
    }

    @Test
    public void aNewsLinkOpensTheReaderOnTheArticlesTitle() throws Exception {
        // Setting up the link activity makes it start another activity; its shadow hands back that
        // started intent, which then launches the main activity.
        DeepLinkingActivity link = Robolectric.buildActivity(DeepLinkingActivity.class,
                new Intent(Intent.ACTION_VIEW, Uri.parse("voetbalzone://news?uuid=3001"))).setup().get();
        MainActivity main = Robolectric.buildActivity(MainActivity.class, shadowOf(link).getNextStartedActivity()).setup().get();
        // Runs queued main looper work so the reader exists before it is looked up.
        MainScreen.idle();

        NewsDetailFragment reader = reader(main.getSupportFragmentManager());
        MainScreen.await(() -> "Ajax pakt de eerste zege".contentEquals(reader.titleView.getText()));
    }

    /** The reader's page showing, at any depth. */
    private static NewsDetailFragment reader(FragmentManager manager) {
        NewsPagerFragment pager = find(manager);
        // Returns the pager's current page cast to the reader; if find returns null, this line
        // throws.
        return (NewsDetailFragment) pager.pagerAdapter.getFragmentAt(pager.viewPager.getCurrentItem());
    }

    private static NewsPagerFragment find(FragmentManager manager) {
        for (androidx.fragment.app.Fragment fragment : manager.getFragments()) {
            // Depth first: a fragment that is not the pager has its own child manager searched
            // before the next sibling is tried.
            NewsPagerFragment found = fragment instanceof NewsPagerFragment ? (NewsPagerFragment) fragment : find(fragment.getChildFragmentManager());
            if (found != null) return found;
        }
        return null;
    }

    private static TextView textView(View view, String text) {
        // Uses contentEquals because getText returns a CharSequence, which need not be a String.
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return (TextView) view;
        // The loop runs only for view groups; a leaf that did not match gets zero iterations and
        // falls through to null.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            TextView found = textView(((ViewGroup) view).getChildAt(i), text);
            if (found != null) return found;
        }
        // Null when nothing matches, so a missing headline makes the later click fail with a
        // NullPointerException.
        return null;
    }
}
