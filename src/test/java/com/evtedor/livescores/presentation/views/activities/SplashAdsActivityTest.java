package com.evtedor.livescores.presentation.views.activities;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import h.n.i.b2.d.interstitial.InterstitialAdManager;

/**
 * The splash ad screen that a return from the background opens: it asks for the interstitial and
 * closes itself when no ad comes.
 */
@RunWith(RobolectricTestRunner.class)
public class SplashAdsActivityTest {

    @Test
    public void closesWhenNoInterstitialComes() throws InterruptedException {
        SplashAdsActivity activity = Robolectric.buildActivity(SplashAdsActivity.class).setup().get();

        assertTrue(activity.interstitialManager instanceof InterstitialAdManager);
        long deadline = System.currentTimeMillis() + 20000;
        while (!activity.isFinishing() && System.currentTimeMillis() < deadline) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(activity.isFinishing());
    }
}
