/*
 * Wraps a Pangle banner load so the SDK sees each loaded banner before the publisher's listener
 * does. The constructor takes the publisher's load listener from the mediation params. The local
 * listener, on load, keeps a weak reference to the banner and attaches its own interaction
 * listener. It then builds ad info and, inside the coroutine scope, creates a PangleBannerAdapter
 * callback, reports the load to it, and only then forwards onAdLoaded on the main thread. Clicks,
 * dismissals and shows go to that callback, while load errors go straight to the publisher.
 */
package p.haeg.ads

import com.mibefen.sdk.engine.AdSdk
import com.mibefen.sdk.engine.adformat.AdFormat
import com.bytedance.sdk.openadsdk.api.banner.PAGBannerAd
import com.bytedance.sdk.openadsdk.api.banner.PAGBannerAdInteractionListener
import com.bytedance.sdk.openadsdk.api.banner.PAGBannerAdLoadListener
import java.lang.ref.WeakReference
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class PangleBannerAdapter2(mediationParams: MediationParams) :
    AdWrapperBase<PAGBannerAd>(mediationParams) {

    private var loadListener: PAGBannerAdLoadListener

    init {
        // The cast throws if the params carry any other listener type, so this wrapper fits only
        // banner loads.
        loadListener = mediationParams.adListener as PAGBannerAdLoadListener
        bindToActivity()
    }

    override fun onAdAttached() { }

    override fun onAdDetached() { }

    override val localAdListener = object : PAGBannerAdLoadListener {
        override fun onAdLoaded(bannerAd: PAGBannerAd) {
            // State left from an earlier banner is cleared before the new reference replaces it.
            resetAdState()
            adViewRef = WeakReference(bannerAd)
            bannerAd.setAdInteractionListener(interactionListener)
            createAdData(bannerAd, null, null).apply {
                sdk = AdSdk.PANGLE
                // When the scope is null nothing in this block runs, so neither the callback nor
                // the publisher's listener hears of the load.
                coroutineScope?.launch {
                    adCallback = PangleBannerAdapter(AdNetworkParams(eventsBridge, this@apply, bannerAd, eventBus, adListener))
                    adCallback?.onAdLoaded(bannerAd)
                    // The publisher's listener is notified on the main thread
                    withContext(Dispatchers.Main) {
                        loadListener.onAdLoaded(bannerAd)
                    }
                }
            }
        }

        override fun onError(code: Int, message: String) {
            loadListener.onError(code, message)
        }

    }

    private val interactionListener = object : PAGBannerAdInteractionListener {
        override fun onAdClicked() {
            adCallback?.onAdClicked()
        }

        override fun onAdDismissed() {
            adCallback?.onAdClosed()
        }

        override fun onAdShowed() {
            adCallback?.onAdAttached(adViewRef?.get())
        }

    }

    fun createAdData(adView: PAGBannerAd?, creativeId: String?, excludedData: Any?): AdInfo {
        return AdInfo(
            sdk = AdSdk.PANGLE,
            creativeId = adView ?: Any(),
            adFormat = AdFormat.BANNER,
            network = adViewRef?.get()?.mediaExtraInfo?.get("tag_id") as? String
        )
    }

}
