/*
 * Run as a plain function once an ad loads: notifies the view's listener, if set, with false flags
 * and an empty unit id, then logs two debug lines.
 */
package app.ads.view

import com.nornera.framework.ads.dfp.LivescoresAdView
import java.util.Calendar

class AdLoadedAction(private val adView: LivescoresAdView) : () -> Unit {
    override fun invoke() {
        adView.adViewListener?.onAdLoaded(false, false, "")
        adView.debugLogger.loadAd("DebugAds", "71Media Ad loaded")
        adView.debugLogger.loadAd("DelayTimeAds", "Add loaded at: ${Calendar.getInstance().time}")
    }
}
