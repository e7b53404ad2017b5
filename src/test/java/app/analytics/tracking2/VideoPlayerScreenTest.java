/*
 * Launches VideoActivity with its created intent through the full Robolectric lifecycle. It checks
 * the screen name, the player fragment in the content container, and the requested orientation. It
 * then feeds landscape and portrait configurations straight to the fragment and reads the decor
 * view's system UI flags after each one. Finally it tears the activity down through pause, stop
 * and destroy.
 */
package app.analytics.tracking2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.view.View;

import com.evtedor.livescores.presentation.videoPlayer.VideoActivity;
import com.google.android.exoplayer2.ui.PlayerView;
import com.nakko.android.voetbalzone.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/**
 * The video player screen a news video opens, injected by the app's object graph: it builds a
 * player for the URL and follows the device rotation, going immersive full screen in landscape.
 */
@RunWith(RobolectricTestRunner.class)
public class VideoPlayerScreenTest {

    @Test
    public void aNewsVideoPlaysItsUrlAndGoesImmersiveInLandscape() {
        // setup() drives the activity through create, start and resume. The title given here is
        // the screen name asserted below.
        ActivityController<VideoActivity> controller = Robolectric.buildActivity(VideoActivity.class,
                VideoActivity.Companion.createIntent(RuntimeEnvironment.getApplication(), "v1", "Goal of the week",
                        "file:///news/videos/goal.mp4", null, "News")).setup();
        VideoActivity activity = controller.get();

        assertEquals("Goal of the week", activity.analytics.getScreenName());
        // The player fragment sits directly in android.R.id.content, the activity's root
        // container.
        VideoPlayerFragment fragment = (VideoPlayerFragment) activity.getSupportFragmentManager()
                .findFragmentById(android.R.id.content);
        PlayerView playerView = fragment.requireView().findViewById(R.id.video_player);
        assertNotNull(playerView.getPlayer());
        // Before any configuration change, the activity asks for sensor portrait.
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT, activity.getRequestedOrientation());

        // Copies the current configuration so that only the orientation differs. Calling
        // onConfigurationChanged directly changes the UI without recreating the activity.
        Configuration landscape = new Configuration(activity.getResources().getConfiguration());
        landscape.orientation = Configuration.ORIENTATION_LANDSCAPE;
        fragment.onConfigurationChanged(landscape);
        int flags = activity.getWindow().getDecorView().getSystemUiVisibility();
        // In landscape only the hide-navigation bit is checked, so other bits may be set as well.
        assertTrue((flags & View.SYSTEM_UI_FLAG_HIDE_NAVIGATION) != 0);

        Configuration portrait = new Configuration(landscape);
        portrait.orientation = Configuration.ORIENTATION_PORTRAIT;
        fragment.onConfigurationChanged(portrait);
        // In portrait the flags must equal exactly SYSTEM_UI_FLAG_FULLSCREEN, so hide-navigation
        // and every other bit must be cleared again.
        assertEquals(View.SYSTEM_UI_FLAG_FULLSCREEN, activity.getWindow().getDecorView().getSystemUiVisibility());

        controller.pause().stop().destroy();
    }
}
