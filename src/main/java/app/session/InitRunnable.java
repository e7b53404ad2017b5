package app.session;

import com.evtedor.livescores.presentation.views.activities.SplashActivity;

import h.n.i.b2.d.interstitial.InterstitialAdManager;

/**
 * Detaches the interstitial listener so no later ad callback reaches the splash.
 */
public final class InitRunnable implements Runnable {
    public final SplashActivity activity;

    public InitRunnable(SplashActivity splashActivity) {
        this.activity = splashActivity;
    }

    @Override
    public final void run() {
        ((InterstitialAdManager) this.activity.interstitialManager).setListener(null);
    }
}
