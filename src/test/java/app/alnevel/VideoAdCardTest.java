/*
 * Starts local feed and remote-config servers once for the class, launches the app under
 * Robolectric and opens a match page by deep link. It then polls until the page's first fragment
 * is the summary and its adapter holds an ad card row. After that it finds the card's view holder
 * by walking the view tree, clicks play, and checks the web view's last loaded URL and the ad
 * player's final visibility.
 */
package app.alnevel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.evtedor.livescores.MainScreen;
import com.evtedor.livescores.presentation.ui.shared.alnevel.row.AlneVelCard;

import java.util.List;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.match.paper.content.MatchFragment;
import app.match.paper.content.MatchPageScreenTest;
import app.matchsummary.predictor.MatchSummaryAdapter;
import app.matchsummary.predictor.PaperSummaryFragment;

/**
 * The video ad card of the match summary, from the start on the remote config's video ad tag and a
 * match page with its video (video-card.json), opened by the match link: the card carries the
 * configured tag, and its play button loads the match's video page and requests the ad, whose
 * no-fill hides the ad player.
 */
@RunWith(RobolectricTestRunner.class)
public class VideoAdCardTest {

    @BeforeClass
    public static void startServers() throws Exception {
        // Both servers serve every test of the class and are stopped in stopServers.
        MainScreen.startFeed("video-card.json");
        MainScreen.startRemoteConfig();
    }

    @AfterClass
    public static void stopServers() throws Exception {
        MainScreen.stopFeed();
        MainScreen.stopRemoteConfig();
    }

    @Test
    public void theCardCarriesTheConfiguredAdTagAndPlayLoadsTheVideoPageAndHidesTheAdPlayerOnNoFill() throws InterruptedException {
        MainScreen.startUp();
        MatchFragment page = MatchPageScreenTest.loaded(MatchPageScreenTest.link("voetbalzone://match?uuid=match-klassieker").getSupportFragmentManager());
        // A one-element array lets the await lambda hand the found card back, because a lambda can
        // only capture effectively final locals.
        AlneVelCard[] card = new AlneVelCard[1];
        MainScreen.await(() -> {
            // Returning false while the pages are empty or the first page is not the summary keeps
            // await polling until loading finishes.
            if (page.fragmentPages.isEmpty() || !(page.fragmentPages.get(0) instanceof PaperSummaryFragment)) return false;
            MatchSummaryAdapter adapter = ((PaperSummaryFragment) page.fragmentPages.get(0)).adapter;
            // A null adapter or item list counts as empty, so the poll simply retries. If several
            // card rows exist, the last one wins.
            for (Object row : adapter == null || adapter.items == null ? List.of() : adapter.items) {
                if (row instanceof AlneVelCard) card[0] = (AlneVelCard) row;
            }
            return card[0] != null;
        });
        // The expected tag is the livescores.news.url system property followed by
        // "html/embed/?uid=video-ad".
        assertEquals(System.getProperty("livescores.news.url") + "html/embed/?uid=video-ad", card[0].getAdTag());

        View summary = page.fragmentPages.get(0).requireView();
        MainScreen.shows(summary, "");
        AlnevelHolder holder = holder(summary);
        holder.getPlayButton().performClick();
        // Runs the pending main-looper work so the click's page load reaches the web view before
        // its shadow is read.
        MainScreen.idle();
        // Only the prefix up to "?" is checked. The query string is not compared.
        assertTrue(shadowOf(holder.getWebView()).getLastLoadedUrl().startsWith("http://127.0.0.1:9/csb/klassieker?"));
        // The ad request's no-fill arrives asynchronously, so the test waits for GONE instead of
        // asserting it at once.
        MainScreen.await(() -> holder.adPlayer.getVisibility() == View.GONE);
    }

    /**
     * Depth-first search: at a RecyclerView it first checks the holders of its attached children,
     * then recurses into the children of any ViewGroup. It returns null when nothing matches. Only
     * attached children are visited, so the card row must be laid out.
     */
    private static AlnevelHolder holder(View view) {
        if (view instanceof RecyclerView) {
            RecyclerView list = (RecyclerView) view;
            for (int i = 0; i < list.getChildCount(); i++) {
                RecyclerView.ViewHolder holder = list.getChildViewHolder(list.getChildAt(i));
                if (holder instanceof AlnevelHolder) return (AlnevelHolder) holder;
            }
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            AlnevelHolder found = holder(((ViewGroup) view).getChildAt(i));
            if (found != null) return found;
        }
        return null;
    }
}
