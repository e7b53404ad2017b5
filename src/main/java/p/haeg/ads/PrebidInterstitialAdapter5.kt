/*
 * Connects Prebid interstitial ads to BaseAdColonyAdapter, configured for the AdActivity class
 * with the memory watchdog off. Player config and the reporter both come from one
 * PrebidPlayerConfigProvider, which reload clears through resetDelegate. After load, the loaded
 * data is searched for the MRAID WebView when the reporter has a WebView config. On display, an
 * activity is picked, the creative id is looked up through the bidding data and an
 * activity-displayed event is posted.
 */
package p.haeg.ads

import android.app.Activity
import android.webkit.WebView
import com.mibefen.sdk.configuration.model.adnetworks.player.PlayerConfigOwner
import com.mibefen.sdk.configuration.model.adnetworks.player.RefPlayerConfigBase
import com.mibefen.sdk.engine.AdSdk
import com.mibefen.sdk.engine.adformat.AdFormat

class PrebidInterstitialAdapter5(adNetworkParams: AdNetworkParams) :
    BaseAdColonyAdapter(
        adNetworkParams,
        AdNetworkConfigWrapper(
            AdNetworkConfig4(
                adNetworkParams.eventBus,
                scope = adNetworkParams.scope,
                AdSdk.PREBID,
                AdFormat.INTERSTITIAL,
                "com.google.android.gms.ads.AdActivity"
            )
        ),
        memoryWatchdogSupported = false
    ), PlayerConfigProvider {

    /**
     * Declared above the init block, so it is already set when initialize runs.
     */
    private val prebidBridge = PrebidPlayerConfigProvider(adNetworkParams)

    init {
        initialize(
            adNetworkParams.loadedAd,
            adNetworkParams.mediatorExtraData,
            null,
            fileUrlEnricher = FileUrlEnricher()
        )
    }

    override fun getPlayerConfig(
        adDataType: AdDataType,
        playerConfigOwner: PlayerConfigOwner
    ): RefPlayerConfigBase? {
        return prebidBridge.getPlayerConfig(adDataType, playerConfigOwner)
    }


    override fun reload() {
        super.reload()
        resetDelegate()
    }

    override fun onAdLoaded(data: Any?) {
        super.onAdLoaded(data)

        getReporter().webViewConfig?.let {
            // Runs only when the reporter has a WebView config; the result of the search goes to
            // serviceProviderFactory::create.
            ViewFinder2.findView(
                reflectionId = ReflectionId.PREBID_GAM_INTERSTITIAL_MRAID_WEBVIEW,
                type = WebView::class.java,
                data = data,
                md = it.md,
                action = serviceProviderFactory::create,
            )
        }
    }

    override fun setMediatorBidding(adView: Any?, mediatorData: AdInfo?) {
        // Without in-app bidding data this sets null, and onAdDisplayed then skips the creative
        // id lookup.
        prebidNativeAdData = adNetworkParams.inAppBidding?.let {
            // The metadata extractor is cast to PrebidAdapterBase; any other type throws
            // ClassCastException here.
            PrebidNativeAdData(
                inAppBidding = it,
                dataExtractor = adNetworkParams.metaDataExtractor as PrebidAdapterBase,
                mediatorData = mediatorData,
            )
        }
    }

    override fun onAdDisplayed(data: Any?) {
        super.onAdDisplayed(data)
        // Falls back to the foreground activity when the displayed object is not one
        val activitySearchObject = data as? Activity ?: ReflectionUtils.currentActivity()
        // Uses the bidding data set by setMediatorBidding before display; without it the
        // creative id lookup is skipped.
        prebidNativeAdData?.getCreativeId(activitySearchObject)
        // Posted whether or not the creative id lookup ran, carrying the same object that was
        // searched.
        eventBus.post(
            AdEvent2.ON_AD_ACTIVITY_DISPLAYED,
            activitySearchObject
        )
    }

    override fun getReporter(): AdNetworkConfig2 {
        return prebidBridge.getReporter()
    }

    override fun resetDelegate() {
        prebidBridge.reset()
    }
}
