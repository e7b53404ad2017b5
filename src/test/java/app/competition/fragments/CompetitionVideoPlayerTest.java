package app.competition.fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.evtedor.livescores.MainScreen;
import com.evtedor.livescores.presentation.ui.shared.video.overlay.VideoOverlayView;
import com.nakko.android.voetbalzone.R;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.competition.paper.video.PaperVideosFragment;
import app.match.paper.content.MatchPageScreenTest;
import app.tabs.model.TabFragmentType;

/**
 * The competition page's videos tab in a region the remote config names as video compatible
 * (remote-config-regions.json; the geo-IP service places this machine in NL), on a competition
 * opened from the explore tab: it lists the videos of the competition's matches that have kicked
 * off, not another competition's, and a row opens the main screen's player on its video, which the
 * player's close control closes.
 */
@RunWith(RobolectricTestRunner.class)
public class CompetitionVideoPlayerTest {

    @BeforeClass
    public static void startServers() throws Exception {
        MainScreen.startFeed("competition-media.json");
        // This remote config places the region among the video compatible ones; without it the
        // page has no videos tab.
        MainScreen.startRemoteConfig("remote-config-regions.json");
        // The matches tab binds its gameweek picker; selection is reported after layout, as on a
        // device.
        System.setProperty("robolectric.useRealSpinnerSelection", "true");
    }

    @AfterClass
    public static void stopServers() throws Exception {
        MainScreen.stopFeed();
        MainScreen.stopRemoteConfig();
        System.clearProperty("robolectric.useRealSpinnerSelection");
    }

    @Test
    public void aVideoRowOfTheCompetitionOpensTheMainScreensPlayer() throws Exception {
        MainScreen.startUp();
        MainScreen main = MainScreen.open(TabFragmentType.FRAGMENT_EXPLORE);
        CompetitionFragment page = CompetitionNewsAndVideosTest.openFromExplore(main);

        PaperVideosFragment videosTab = (PaperVideosFragment) CompetitionNewsAndVideosTest.select(page, PaperVideosFragment.class);
        // a video row shows its description, upper-cased
        MainScreen.await(() -> MainScreen.shows(videosTab.recyclerView, "AJAX WINT VAN FEYENOORD"));
        // A video of another competition's match must not be listed.
        assertFalse(MainScreen.shows(videosTab.recyclerView, "ADO WINT IN VOLENDAM"));
        // a match still to be played is not asked for its videos
        assertFalse(MainScreen.shows(videosTab.recyclerView, "FEYENOORD TEGEN AJAX"));

        // a tap on the card's picture
        for (int i = 0; i < videosTab.recyclerView.getChildCount(); i++) {
            View row = videosTab.recyclerView.getChildAt(i);
            if (MatchPageScreenTest.contains(row, "AJAX WINT VAN FEYENOORD")) row.findViewById(R.id.cardview_video_layout).performClick();
        }
        // Lets the click's work on the main looper finish before the player container is checked.
        MainScreen.idle();
        View player = main.activity.findViewById(R.id.activity_main_player_container);
        assertEquals(View.VISIBLE, player.getVisibility());
        VideoOverlayView overlay = main.activity.overlayView;
        assertTrue(overlay.playerVisible);
        // the overlay holds the video: its title, and a player on the video's address
        assertEquals("Samenvatting Ajax - Feyenoord", overlay.titleView.getText().toString());
        // A player is attached to the overlay's view once the video opens.
        assertNotNull(overlay.playerView.getPlayer());

        // the overlay's close control hides the player and lets the video go
        overlay.closeButton.performClick();
        MainScreen.idle();
        assertEquals(View.GONE, player.getVisibility());
        assertFalse(overlay.playerVisible);
        // Closing releases the player: the presenter no longer holds one.
        assertNull(overlay.playerPresenter.player);
    }
}
