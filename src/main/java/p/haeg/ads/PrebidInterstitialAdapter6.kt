/*
 * Adapts a Prebid interstitial to the SDK's base ad flow and names the Google ads activity as the
 * screen that shows it. Player config and reporter data come from a PrebidPlayerConfigProvider
 * built on the same params, and that config is loaded when the ad starts. On load, the resolved
 * Prebid object goes to the base class. When a VAST web view config exists, the WebView found
 * inside the ad view is handed to the request loader. Display events are posted to the event bus
 * together with an activity.
 */
package p.haeg.ads

import android.app.Activity
import android.webkit.WebView
import com.mibefen.sdk.adapter.VerificationStatus
import com.mibefen.sdk.configuration.model.adnetworks.player.PlayerConfigOwner
import com.mibefen.sdk.configuration.model.adnetworks.player.RefPlayerConfigBase
import com.mibefen.sdk.engine.AdSdk
import com.mibefen.sdk.engine.adformat.AdFormat

class PrebidInterstitialAdapter6(adNetworkParams: AdNetworkParams) :
    BaseAdNetworkAd(adNetworkParams, AdNetworkConfigWrapper(
    AdNetworkConfig4(
        adNetworkParams.eventBus,
        adNetworkParams.scope, AdSdk.PREBID, AdFormat.INTERSTITIAL,"com.google.android.gms.ads.AdActivity")
    )), PlayerConfigProvider {

    private val configAdapter = PrebidPlayerConfigProvider(adNetworkParams)

    init {
        initAd(adNetworkParams.loadedAd, adNetworkParams.mediatorExtraData, null)
    }

    override fun getPlayerConfig(adDataType: AdDataType, playerConfigOwner: PlayerConfigOwner): RefPlayerConfigBase {
        return configAdapter.getPlayerConfig(adDataType, playerConfigOwner)
    }

    override fun onAdStart() {
        super.onAdStart()
        loadConfig()
    }

    override fun getVerificationStatus(): VerificationStatus {
        return VerificationStatus.DO_NOT_WAIT
    }

    override fun onAdLoaded(adNetworkView: Any?) {
        super.onAdLoaded(PrebidObjectResolver.resolvePrebidObject(adNetworkParams))

        val vastWebView = getReporter().getWebViewConfig()
        if (vastWebView != null) {
            Reflection.newFind(
                ReflectionId.PREBID_GAM_INTERSTITIAL_VAST_WEBVIEW,
                WebView::class.java,
                adNetworkView,
                vastWebView.getVastMD(),
                requestLoader::load
            )

        }

    }

    override fun setExtraData(adView: Any?, mediatorExtraData: AdInfo?) {
        // Native ad data exists only when the params carry in-app bidding data, and the metadata
        // extractor must be a PrebidAdapterBase or the cast throws.
        nativeAdData = adNetworkParams.inAppBidding?.let {
            PrebidNativeAdData(
                it,
                adNetworkParams.metaDataExtractor as PrebidAdapterBase,
                mediatorExtraData,
                AdType.INTERSTITIAL_VAST
            )
        }
    }

    override fun getReporter(): AdNetworkConfig2 {
        return configAdapter.getReporter()
    }

    override fun onAdDisplayed(adoObject: Any?) {
        setCreativeId(adNetworkParams.mediatorExtraData.pData)
        eventBus.post(AdEvent2.ON_AD_DISPLAYED, adoObject)

        // Falls back to the current activity when the displayed object is not an Activity, so the
        // native data and the posted event get the same activity reference.
        val fixAdActivity =
            if (adoObject is Activity) adoObject else ActivityProvider.getCurrentActivity()
        nativeAdData?.activity = fixAdActivity
        eventBus.post(AdEvent2.ON_AD_ACTIVITY_DISPLAYED, fixAdActivity)
    }

    fun loadConfig() {
        configAdapter.initConfig()
    }

}
