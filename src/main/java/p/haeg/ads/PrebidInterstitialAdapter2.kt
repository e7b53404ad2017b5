/*
 * Tracks a Prebid interstitial. Construction loads the Prebid interstitial config from
 * AdapterRegistry, then binds the loaded ad with its extra data and a FileUrlEnricher. On load it
 * searches the ad view for an MRAID WebView and hands it to requestLoader; on display it searches
 * for an AdInterstitialDialog and posts it on the event bus. Both searches read the interstitial
 * config, so they are skipped while it is null; reload fetches it again.
 */
package p.haeg.ads

import android.webkit.WebView
import com.mibefen.sdk.engine.AdSdk
import com.mibefen.sdk.engine.adformat.AdFormat
import org.prebid.mobile.rendering.interstitial.AdInterstitialDialog

class PrebidInterstitialAdapter2(adNetworkParams: AdNetworkParams) :
    BaseAdColonyAdapter(
        adNetworkParams,
        AdNetworkConfigWrapper(
            AdNetworkConfig4(
                adNetworkParams.eventBus,
                adNetworkParams.scope,
                AdSdk.PREBID,
                AdFormat.INTERSTITIAL,
            )
        ),
        false
    ) {

    private var interstitialConfig: PrebidAdNetworkInterstitialConfig? = null
    private val dialogController = DialogForceCloseHandler(adNetworkParams)

    init {
        loadInterstitialConfig()
        bindAd(
            adNetworkParams.loadedAd,
            adNetworkParams.mediatorExtraData,
            null,
            FileUrlEnricher()
        )
    }

    override fun createAdData(adView: Any?, mediatorExtraData: AdInfo?) {
        // The config wrapper's metadata extractor must be a PrebidMetaDataExtractor, since any
        // other type throws ClassCastException at this cast.
        adData = PrebidNativeAdData(PrebidInAppBidding(adView), getConfigWrapper().getMetaDataExtractor() as PrebidMetaDataExtractor, mediatorExtraData)
    }

    override fun reload() {
        super.reload()
        loadInterstitialConfig()
    }

    fun loadInterstitialConfig() {
        // The safe cast leaves the config null if the registry returns another type or null.
        interstitialConfig = AdapterRegistry.getInstance().getAdObject(AdSdk.PREBID, AdFormat.INTERSTITIAL) as? PrebidAdNetworkInterstitialConfig
    }

    override fun onAdLoaded(adNetworkView: Any?) {
        super.onAdLoaded(adNetworkView)
        // No WebView search runs when the config or its webview details are null; a found WebView
        // is passed to requestLoader in the callback.
        interstitialConfig?.getWebViewDetails()?.let {
            ViewFinder2.findView(
                AdObjectType.PREBID_INTERSTITIAL_MRAID_WEBVIEW,
                WebView::class.java,
                adNetworkView,
                it.md
            ) {
                requestLoader.loadWebView(it)
            }
        }
    }


    override fun onAdDisplayed(view: Any?) {
        super.onAdDisplayed(view)
        // The class check runs first, so AdInterstitialDialog::class.java is touched only when
        // that Prebid class is on the classpath.
        if (Loader2.isClassAvailable("org.prebid.mobile.rendering.interstitial.AdInterstitialDialog")) {
            interstitialConfig?.getDialogDetails()?.let {
                ViewFinder2.findView(
                    AdObjectType.PREBID_INTERSTITIAL_MRAID_DIALOG,
                    AdInterstitialDialog::class.java,
                    view,
                    it.md
                ) {
                    // Only a non-null dialog is posted, as ON_AD_DIALOG_DISPLAYED.
                    it?.let { dialog -> eventBus.post(AdEvent2.ON_AD_DIALOG_DISPLAYED, dialog) }
                }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // After the base teardown, dismissAd registers the dialog force-close listener.
        dismissAd()
    }

    override fun dismissAd() {
        dialogController.registerCloseListener()
    }
}
