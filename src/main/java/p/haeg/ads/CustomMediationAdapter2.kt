/*
 * Checks ads from a custom mediation path by wrapping each as an interstitial AdInfo and giving it
 * to a network-specific handler. verifyAd runs the base checks and stops early if debug is
 * switched off or the ad network is unsupported. Otherwise it builds the AdInfo, creates
 * adNetworkHandler and passes it the loaded ad. reportAdDisplayed reuses that same handler, so it
 * does nothing unless verifyAd created one first.
 */
package p.haeg.ads

import com.mibefen.sdk.adapter.AdQualityListener
import com.mibefen.sdk.adapter.DirectMediationAdNotVerifyReason
import com.mibefen.sdk.adapter.VerificationStatus
import com.mibefen.sdk.engine.AdSdk
import com.mibefen.sdk.engine.adformat.AdFormat

class CustomMediationAdapter2(mediationParams: MediationParams) :
    BaseMediationAdapter(mediationParams) {

    override fun verifyAd(
        adObject: Any,
        adContent: String?,
        adNetworkSdk: AdSdk,
        mediationUnitId: String?,
        adNetworkUnitId: String?,
        mediationCid: String?,
        adNetworkCid: String?,
        extraData: Map<*, *>?,
        mediationEvent: MediationEvent?
    ): VerificationStatus {
        super.verifyAd(
            adObject,
            adContent,
            adNetworkSdk,
            mediationUnitId,
            adNetworkUnitId,
            mediationCid,
            adNetworkCid,
            extraData,
            mediationEvent
        )
        // True only when a configuration exists and its debug flag is explicitly false. A missing
        // configuration or debug section gives null, which does not equal false, so verification
        // goes on.
        val debugMode = AdSdkManager.instance.configuration?.debug?.isDebug == false
        if (debugMode) {
            Logger2.log("Custom Mediation Should Run Only On Debug")
            return VerificationStatus.DO_NOT_WAIT
        }
        if (!AdapterRegistry.instance.isAdSupported(adNetworkSdk)) {
            // The rejection always goes to the listener as an interstitial, with the network id,
            // the network name and the current time in milliseconds.
            mediationEvent?.onAdNotVerified(
                adObject = adObject,
                adFormat = AdFormat.INTERSTITIAL,
                DirectMediationAdNotVerifyReason.AD_NETWORK_NOT_SUPPORTED,
                adNetworkSdk.id,
                adNetworkSdk.name,
                System.currentTimeMillis()
            )
            return VerificationStatus.DO_NOT_WAIT
        }
        // A null mediation unit id becomes an empty string. adContent is passed as excludedData,
        // which createAdObject here ignores.
        val adInfo = createAdObject(
            view = adObject,
            unitId = mediationUnitId ?: "",
            excludedData = adContent
        )
        adInfo.apply {
            setAdContent(adContent)
            // The network's creative id is used first; the mediation one is used only when the
            // network id is null.
            setMediationCid(adNetworkCid ?: mediationCid)
            setExtraData(extraData, adListener)
            setAdNetworkUnitId(adNetworkUnitId)
        }
        val adNetworkView = prepareAdView(adObject, adNetworkSdk)
        adNetworkHandler = AdNetworkHandlerFactory.create(
            adNetworkSdk,
            AdNetworkParams(
                eventsBridge = eventsBridge,
                loadedAd = adInfo,
                originalAdNetworkView = adNetworkView,
                eventBus = eventBus,
                mediatorExtraData = null,
                adQualityListener = mediationEvent
            )
        )
        // After onAdLoaded, the handler's own status is returned; if the factory gave no handler,
        // the result is DO_NOT_WAIT.
        adNetworkHandler?.let {
            it.onAdLoaded(adNetworkView)
            return it.verificationStatus
        }
        return VerificationStatus.DO_NOT_WAIT
    }

    override fun reportAdDisplayed(
        adObject: Any,
        adContent: String?,
        adNetworkSdk: AdSdk,
        mediationUnitId: String?,
        adNetworkUnitId: String?,
        mediationCid: String?,
        adNetworkCid: String?,
        extraData: Map<*, *>?,
        displayMediationEvent: AdQualityListener?
    ) {
        super.reportAdDisplayed(
            adObject,
            adContent,
            adNetworkSdk,
            mediationUnitId,
            adNetworkUnitId,
            mediationCid,
            adNetworkCid,
            extraData,
            displayMediationEvent
        )
        // Uses the handler from the latest verifyAd call; if no handler was created, display is
        // not forwarded.
        adNetworkHandler?.onAdDisplayed(adObject)
    }

    /**
     * Returns the ad object unchanged, so the handler gets that same object as its original view
     * and in onAdLoaded.
     */
    override fun prepareAdView(adObject: Any, forAdSdk: AdSdk?): Any {
        return adObject
    }

    override fun createAdObject(view: Any, unitId: String?, excludedData: Any?): AdInfo {
        return AdInfo(
            sdk = AdSdk.CUSTOM,
            adObject = view,
            format = AdFormat.INTERSTITIAL,
            adUnitId = unitId,
        )
    }
}
