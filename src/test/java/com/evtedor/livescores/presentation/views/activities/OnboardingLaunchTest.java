package com.evtedor.livescores.presentation.views.activities;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.provider.Settings;

import com.evtedor.livescores.MainActivity;
import com.evtedor.livescores.MainScreen;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * A first run that dismisses the onboarding without following anything: the next start of the
 * app opens the main screen, not the onboarding again.
 */
@RunWith(RobolectricTestRunner.class)
public class OnboardingLaunchTest {

    @Before
    public void startFeed() throws Exception {
        MainScreen.startFeed("feed.json");
        // A fixed device id for the device registration that the start-up sends.
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(), Settings.Secure.ANDROID_ID, "device-29");
    }

    @After
    public void stopFeed() throws Exception {
        MainScreen.stopFeed();
    }

    /** Starts the launcher as the system does and returns the screen it goes on to. */
    private static Intent start() throws InterruptedException {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // The splash finishes only after its background start-up steps, so the test waits for
        // that.
        MainScreen.await(splash::isFinishing);
        return shadowOf(splash).getNextStartedActivity();
    }

    @Test
    public void aDismissedOnboardingIsNotShownOnTheNextStart() throws InterruptedException {
        Intent onboarding = start();
        assertEquals(TutorialActivity.class.getName(), onboarding.getComponent().getClassName());
        // Dismisses without following anything; the stored state stays for the second start in
        // this test.
        Robolectric.buildActivity(TutorialActivity.class, onboarding).setup().get().dismissButton.performClick();

        // The same application and store as the first start, so the dismissal is what sends this
        // start to the main screen.
        assertEquals(MainActivity.class.getName(), start().getComponent().getClassName());
    }
}
