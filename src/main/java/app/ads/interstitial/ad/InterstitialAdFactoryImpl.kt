/*
 * create ignores its Context and returns a new StubInterstitialAd on each call.
 */
package app.ads.interstitial.ad

import android.app.Activity
import android.content.Context
import app.ads.view.AdViewListener

internal class InterstitialAdFactoryImpl : InterstitialAdFactory {
    override fun create(context: Context): InterstitialAd =
            StubInterstitialAd()

    /**
     * Keeps the listener given to setListener but never calls it; setAdUnitId, load and show do
     * nothing.
     */
    class StubInterstitialAd : InterstitialAd {
        private var listener: AdViewListener? = null

        override fun setAdUnitId(adUnitId: String) {
        }

        override fun load() {
        }

        override fun show(activity: Activity) {
        }

        override fun setListener(listener: AdViewListener?) {
            this.listener = listener
        }
    }
}
