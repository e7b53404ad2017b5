package app.session;

import com.evtedor.livescores.presentation.views.activities.SplashAdsActivity;

import h.n.i.b2.d.interstitial.InterstitialAdManager;

/**
 * Detaches the interstitial listener so no later ad callback reaches the closed splash ads screen.
 */
public final class InitRunnable implements Runnable {
    public final SplashAdsActivity activity;

    public InitRunnable(SplashAdsActivity splashActivity) {
        this.activity = splashActivity;
    }

    @Override
    public final void run() {
        ((InterstitialAdManager) this.activity.interstitialManager).setListener(null);
    }
}
