package app.match.paper.content;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import com.evtedor.livescores.MainActivity;
import com.evtedor.livescores.MainScreen;
import com.nakko.android.voetbalzone.R;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import app.basketball.odds.BasketMatchFragment;
import app.basketball.odds.BasketMatchPageScreenTest;
import app.basketball.odds.paper.BasketOddsFragment;
import app.betting.rows.BettingFragment;
import app.datepicker.MatchesFragment;
import app.matchdetail.nav.BaseAdsFragment;
import app.tabs.model.TabFragmentType;
import h.n.i.b2.d.q.e.video.VideoFragment;

/**
 * The match pages in a region the remote config names as betting and video compatible
 * (remote-config-regions.json, with two betting partners; the geo-IP service places this machine
 * in NL), from the start, on servers/match-page.json: the main screen asks the age gate, and a
 * football match opened from its home list row then has its odds and videos tabs and the betting
 * rows of its summary, unless the user answered the gate as under age, and a row of its videos tab
 * opens the main screen's player; on a tablet (a DAZN region, the match having a DAZN entry) a tap on
 * the match tabs' DAZN banner opens the configured DAZN link; the basketball match page has its odds tab.
 */
@RunWith(RobolectricTestRunner.class)
public class MatchPageRegionTest {

    @BeforeClass
    public static void startServers() throws Exception {
        MainScreen.startFeed("match-page.json");
        MainScreen.startRemoteConfig("remote-config-regions.json");
    }

    @AfterClass
    public static void stopServers() throws Exception {
        MainScreen.stopFeed();
        MainScreen.stopRemoteConfig();
    }

    @Test
    public void pastTheAgeGateTheMatchPageShowsTheOddsOfEachPartnerAndTheMatchsVideos() throws Exception {
        MatchFragment page = openMatchPastTheAgeGate(R.id.age_gate_confirm);
        Fragment summary = page.fragmentPages.get(0);
        // One odds value per betting partner in the summary.
        MainScreen.await(() -> MainScreen.shows(summary.requireView(), "2.10") && MainScreen.shows(summary.requireView(), "2.05"));

        Fragment odds = tab(page, BettingFragment.class);
        MainScreen.await(() -> MainScreen.shows(odds.requireView(), "Match result") && MainScreen.shows(odds.requireView(), "3.30"));
        VideoFragment videos = (VideoFragment) tab(page, VideoFragment.class);
        MainScreen.await(() -> MainScreen.shows(videos.requireView(), "AJAX WINT DE KLASSIEKER"));

        // a tap on the video's card opens the main screen's player on it, and back closes it
        for (int i = 0; i < videos.recyclerView.getChildCount(); i++) {
            View row = videos.recyclerView.getChildAt(i);
            // Clicks the video card of every row holding the title.
            if (MatchPageScreenTest.contains(row, "AJAX WINT DE KLASSIEKER")) row.findViewById(R.id.cardview_video_layout).performClick();
        }
        // Lets the click's work on the main looper run before the player is checked.
        MainScreen.idle();
        MainActivity activity = (MainActivity) page.requireActivity();
        assertTrue(activity.overlayView.playerVisible);
        assertEquals("Samenvatting Ajax - Feyenoord", activity.overlayView.titleView.getText().toString());
        // Back closes the player overlay and hides its container.
        activity.onBackPressed();
        MainScreen.idle();
        assertFalse(activity.overlayView.playerVisible);
        assertEquals(View.GONE, activity.findViewById(R.id.activity_main_player_container).getVisibility());
    }

    @Test
    public void anUnderAgeAnswerKeepsTheOddsOutOfTheMatchPage() throws Exception {
        MatchFragment page = openMatchPastTheAgeGate(R.id.age_gate_deny);
        Fragment summary = page.fragmentPages.get(0);
        // Waits for the top scorer so the summary has loaded. Otherwise the missing odds could
        // just mean an empty view.
        MainScreen.await(() -> MainScreen.shows(summary.requireView(), "Jan de Vries"));

        assertFalse(MainScreen.shows(summary.requireView(), "2.10"));
        // An under-age answer drops the odds tab but keeps the videos tab.
        assertFalse(page.fragmentPages.stream().anyMatch(tab -> tab instanceof BettingFragment));
        assertTrue(page.fragmentPages.stream().anyMatch(tab -> tab instanceof VideoFragment));
    }

    @Test
    @Config(qualifiers = "sw600dp")
    public void onATabletTheMatchTabsDaznBannerOpensTheConfiguredDaznLink() throws Exception {
        MatchFragment page = openMatchPastTheAgeGate(R.id.age_gate_confirm);
        BaseAdsFragment<?, ?> summary = (BaseAdsFragment<?, ?>) page.fragmentPages.get(0);
        MainScreen.await(() -> summary.daznBannerContainer.isShown());
        assertEquals(summary.getString(R.string.watch_live_on_dazn), summary.daznBannerText.getText().toString());

        summary.daznBannerContainer.performClick();
        // Robolectric records the started intent without launching it.
        Intent link = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, link.getAction());
        // the configured link with the app's name, the banner's creative, the competition, teams and the match's OC id
        assertEquals("https://dazn.example/open?site=Livescores&creative=Banner_MatchPages&competition=comp-ere"
                + "&home=team-aja&away=team-fey&match=57001", link.getDataString());
    }

    @Test
    public void theBasketballMatchPageShowsTheOddsOfTheUsersPartner() throws Exception {
        MainScreen.startUp();
        // the user's own betting partner, which nothing in the tree stores (see README, Match page)
        RuntimeEnvironment.getApplication().getSharedPreferences("LIVESCORES_APP", 0).edit()
                .putString("Betting_Partner", "{\"id\": 12, \"name\": \"Bookie Twaalf\"}").commit();
        MainScreen main = MainScreen.open(TabFragmentType.FRAGMENT_MATCHES_LIST);
        BasketMatchFragment page = BasketMatchPageScreenTest.openFromCompetition(main);
        // orElseThrow fails the test when the page has no odds tab.
        Fragment odds = page.getFragments().stream().filter(tab -> tab instanceof BasketOddsFragment).findFirst().orElseThrow();
        page.matchViewPager.setCurrentItem(page.getFragments().indexOf(odds));
        MainScreen.idle();
        MainScreen.await(() -> MainScreen.shows(odds.requireView(), "1.45") && MainScreen.shows(odds.requireView(), "2.60"));
    }

    /** Starts the program, answers the main screen's age gate with the button and opens the match from its home list row. */
    private static MatchFragment openMatchPastTheAgeGate(int answer) throws InterruptedException {
        MainScreen.startUp();
        MainScreen main = MainScreen.open(TabFragmentType.FRAGMENT_MATCHES_LIST);
        // The gate must be answered before the row can be tapped; a main screen without the gate
        // makes the next line throw.
        DialogFragment gate = (DialogFragment) main.activity.getSupportFragmentManager().findFragmentByTag("age_gate_dialog");
        gate.requireView().findViewById(answer).performClick();
        MainScreen.idle();
        MatchPageScreenTest.tapRow(main.find(MatchesFragment.class).recyclerView, "Feyenoord");
        return MatchPageScreenTest.loaded(main.tab);
    }

    /** Turns the page's pager to its tab of the type and returns that tab. */
    private static Fragment tab(MatchFragment page, Class<?> type) {
        // Throws when the page has no tab of the type. Idling lets the page change apply before
        // the tab is used.
        Fragment tab = page.fragmentPages.stream().filter(type::isInstance).findFirst().orElseThrow();
        page.viewPager.setCurrentItem(page.fragmentPages.indexOf(tab));
        MainScreen.idle();
        return tab;
    }
}
