/*
 * Runs one interstitial cycle as a screen. onCreate prepares the injected manager and requests an
 * ad with this activity as the listener. Every outcome callback ends in close, which posts
 * SplashAdsFinishRunnable to the main thread.
 */
package com.evtedor.livescores.presentation.views.activities;

import android.os.Bundle;

import app.ads.interstitial.ad.InterstitialAd;
import app.ads.view.AdEventListener;
import app.session.InitRunnable;
import app.session.SplashAdsFinishRunnable;
import app.session.StartupPresenter;
import h.n.i.b2.d.interstitial.InterstitialAdContract;
import h.n.i.b2.d.interstitial.InterstitialAdManager;

/**
 * Shows the interstitial when the app comes back from the background (SplashAdsLauncher starts
 * it). The screen closes as soon as the ad is over, fails, is capped or times out.
 */
public class SplashAdsActivity extends StartupPresenter implements AdEventListener {
    public InterstitialAdContract interstitialManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The injected contract must be an InterstitialAdManager at runtime, or this cast throws
        // ClassCastException. Config, ad and ready state are set up before the request.
        InterstitialAdManager manager = (InterstitialAdManager) interstitialManager;
        manager.refreshConfig();
        manager.createAd();
        manager.updateReadyState();
        // The listener is set before requestAd, so even an immediate result reaches this activity.
        manager.setListener(this);
        manager.requestAd();
    }

    @Override
    protected void onDestroy() {
        // InitRunnable runs synchronously here, before the superclass teardown.
        new InitRunnable(this).run();
        super.onDestroy();
    }

    /**
     * The ad opens its own full-screen page over this one, so this screen is not needed after it.
     */
    @Override
    public void onAdLoaded(InterstitialAd ad) {
        ad.show(this);
        // close is called right after show, without waiting for the ad to be dismissed.
        close();
    }

    /**
     * The ad was not requested (capped) or the request timed out.
     */
    @Override
    public void onAdOpened() {
        close();
    }

    @Override
    public void onAdImpression() {
    }

    @Override
    public void onAdClosed() {
        // close can run more than once per ad, for example after onAdLoaded and again here; each
        // call posts another SplashAdsFinishRunnable.
        close();
    }

    @Override
    public void onError() {
        close();
    }

    /**
     * Timeouts arrive on a timer thread, so the screen is finished on the main thread.
     */
    private void close() {
        runOnUiThread(new SplashAdsFinishRunnable(this));
    }
}
