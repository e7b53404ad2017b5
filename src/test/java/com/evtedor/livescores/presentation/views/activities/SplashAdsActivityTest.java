package com.evtedor.livescores.presentation.views.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowLog;

import java.time.Duration;

import app.datetime.ActivityLifecycleTracker;
import app.di.AppComponent;
import com.evtedor.livescores.Livescores;
import com.evtedor.livescores.MainActivity;
import com.evtedor.livescores.MainScreen;
import h.n.i.b2.d.interstitial.InterstitialAdManager;

/**
 * The splash ad screen that a return from the background opens: from the start on the remote
 * config it asks for the interstitial of its unit id and closes itself on the ad SDK's no-fill.
 */
@RunWith(RobolectricTestRunner.class)
public class SplashAdsActivityTest {

    @BeforeClass
    public static void startServers() throws Exception {
        MainScreen.startFeed("feed.json");
        MainScreen.startRemoteConfig();
    }

    @AfterClass
    public static void stopServers() throws Exception {
        MainScreen.stopFeed();
        MainScreen.stopRemoteConfig();
    }

    @Test
    public void fromTheStartItRequestsTheRemoteConfigsInterstitialAndClosesOnItsNoFill() throws InterruptedException {
        // The start-up copies the remote config into the app config first; the interstitial's unit
        // id comes from it.
        MainScreen.startUp();
        SplashAdsActivity activity = Robolectric.buildActivity(SplashAdsActivity.class).setup().get();

        assertTrue(activity.interstitialManager instanceof InterstitialAdManager);
        // The ad answer arrives later, so the test waits for the screen to close itself.
        MainScreen.await(activity::isFinishing);
        // The unit id that the test remote config names, as the ad request logs it.
        assertTrue(ShadowLog.getLogs().stream().anyMatch(log -> log.msg.contains("for adUnit: /6499/example/interstitial")));
    }

    private static Intent startedAfterAPauseOf(ActivityController<MainActivity> main, Duration pause) {
        ShadowApplication application = shadowOf(RuntimeEnvironment.getApplication());
        // Empties the queue, so the intent returned below is one that the pause and resume
        // started.
        while (application.getNextStartedActivity() != null) {
            // drop what the main screen started itself
        }
        main.pause();
        // idleFor moves the clock ahead by the pause, and that clock measures the time spent in
        // the background.
        shadowOf(Looper.getMainLooper()).idleFor(pause);
        main.resume();
        shadowOf(Looper.getMainLooper()).idle();
        return application.getNextStartedActivity();
    }

    @Test
    public void aReturnAfterMoreThanTenSecondsInTheBackgroundOpensTheSplashAdScreen() {
        Livescores app = (Livescores) RuntimeEnvironment.getApplication();
        // The tracker is one for the process; Robolectric keeps it between tests, so it is
        // registered again on this test's application, as Livescores.onCreate does.
        ActivityLifecycleTracker.instance = null;
        ActivityLifecycleTracker.subscribe(app, app.eventBus);
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();

        // Five seconds is below the threshold and 11 s above it, so the threshold lies between the
        // two.
        assertNull(startedAfterAPauseOf(main, Duration.ofSeconds(5)));
        Intent splashAds = startedAfterAPauseOf(main, Duration.ofSeconds(11));
        assertEquals(SplashAdsActivity.class.getName(), splashAds.getComponent().getClassName());

        ((AppComponent) app.appComponent).configHolderProvider.get().getConfig().OverlayEnabled = false;
        // With the overlay turned off, even an 11 s pause opens nothing.
        assertNull(startedAfterAPauseOf(main, Duration.ofSeconds(11)));
    }
}
