package app.analytics.tracking2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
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
import org.robolectric.annotation.Config;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.analytics.fanout.PageListener;
import app.analytics.tracking.EventTracker;
import app.orientation2.DeviceRotationDetector;
import app.orientation2.OrientationLockController;
import app.orientation2.SystemUiFlags;
import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.android.HasAndroidInjector;

/**
 * The video player screen a news video opens: it reports the video, builds a player for the URL
 * and follows the device rotation, going immersive full screen in landscape.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = VideoPlayerScreenTest.InjectingApplication.class)
public class VideoPlayerScreenTest {

    /** Stands where the app's object graph injects the activity and its player. */
    public static class InjectingApplication extends Application implements HasAndroidInjector {
        AndroidInjector<Object> injector;

        @Override
        public AndroidInjector<Object> androidInjector() {
            return injector;
        }
    }

    private final List<String> logged = new ArrayList<>();

    @SuppressWarnings("unchecked")
    private <T> T recording(Class<T> type) {
        return (T) Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[]{type}, (proxy, method, args) -> {
            logged.add(method.getName() + (args == null ? "" : " " + java.util.Arrays.toString(args)));
            return null;
        });
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    @Test
    public void aNewsVideoPlaysItsUrlAndGoesImmersiveInLandscape() {
        AnalyticsData analytics = new AnalyticsData(recording(PageListener.class), recording(EventTracker.class));
        AndroidInjector.Factory playerInjection = fragment -> target -> {
            VideoPlayerFragment player = (VideoPlayerFragment) target;
            player.orientationHandler = new OrientationLockController(player.requireActivity(), new SystemUiFlags(),
                    new DeviceRotationDetector(player.requireActivity()));
            player.analyticsLogger = analytics;
        };
        ((InjectingApplication) RuntimeEnvironment.getApplication()).injector = target -> {
            VideoActivity activity = (VideoActivity) target;
            activity.injector = DispatchingAndroidInjector_Factory.newInstance(
                    (java.util.Map) Collections.singletonMap(VideoPlayerFragment.class,
                            (javax.inject.Provider) () -> playerInjection), Collections.emptyMap());
            activity.analytics = analytics;
        };

        ActivityController<VideoActivity> controller = Robolectric.buildActivity(VideoActivity.class,
                VideoActivity.Companion.createIntent(RuntimeEnvironment.getApplication(), "v1", "Goal of the week",
                        "file:///news/videos/goal.mp4", null, "News")).setup();
        VideoActivity activity = controller.get();

        assertTrue(logged.contains("onOpenVideo [v1, Goal of the week]"));
        VideoPlayerFragment fragment = (VideoPlayerFragment) activity.getSupportFragmentManager()
                .findFragmentById(android.R.id.content);
        PlayerView playerView = fragment.requireView().findViewById(R.id.video_player);
        assertNotNull(playerView.getPlayer());
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT, activity.getRequestedOrientation());

        Configuration landscape = new Configuration(activity.getResources().getConfiguration());
        landscape.orientation = Configuration.ORIENTATION_LANDSCAPE;
        fragment.onConfigurationChanged(landscape);
        int flags = activity.getWindow().getDecorView().getSystemUiVisibility();
        assertTrue((flags & View.SYSTEM_UI_FLAG_HIDE_NAVIGATION) != 0);

        Configuration portrait = new Configuration(landscape);
        portrait.orientation = Configuration.ORIENTATION_PORTRAIT;
        fragment.onConfigurationChanged(portrait);
        assertEquals(View.SYSTEM_UI_FLAG_FULLSCREEN, activity.getWindow().getDecorView().getSystemUiVisibility());

        controller.pause().stop().destroy();
    }
}
