/*
 * Runnable that clears the interstitial manager's listener and then finishes the splash ads
 * activity.
 */
package app.session;

import com.evtedor.livescores.presentation.views.activities.SplashAdsActivity;

import h.n.i.b2.d.interstitial.InterstitialAdManager;

public final class SplashAdsFinishRunnable implements Runnable {
    public final SplashAdsActivity activity;

    public SplashAdsFinishRunnable(SplashAdsActivity splashAdsActivity) {
        this.activity = splashAdsActivity;
    }

    @Override
    public final void run() {
        SplashAdsActivity splashAdsActivity = this.activity;
        ((InterstitialAdManager) splashAdsActivity.interstitialManager).setListener(null);
        // The listener is cleared before finish, so later ad callbacks are not delivered to an
        // activity that is closing.
        splashAdsActivity.finish();
    }
}
