/*
 * Error callback for ad loads: it logs the code under the DebugAds tag, then forwards it to the
 * view's listener if one is set.
 */
package app.ads.view

import com.nornera.framework.ads.dfp.LivescoresAdView

class AdLoadErrorLogger(private val adView: LivescoresAdView) : Function1<Int, Unit>  {

    override fun invoke(error: Int) : Unit {
        adView.debugLogger.loadAd("DebugAds", "Error code: " + error)
        adView.adViewListener?.onAdFailedToLoad(error)
    }


}
