/*
 * Contract for showing an ad placement's view inside its container on a named page.
 */
package app.ads.view

import android.widget.RelativeLayout
import app.ads.placement2.AdPlacement
import com.nornera.framework.ads.dfp.LivescoresAdView

interface AdsRenderer {
    fun renderAd(adType: AdPlacement, adsContainer: RelativeLayout, adView: LivescoresAdView, page: String)
}
