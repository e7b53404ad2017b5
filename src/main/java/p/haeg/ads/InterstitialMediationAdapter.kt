/*
 * verifyAd must run before notifyAdDisplayed, because it stores the handler in adNetworkHandler
 * and display only forwards to that stored handler. Each verified ad gets fresh AdNetworkParams,
 * and so its own coroutine scope, built around the AdInfo that createAdParams fills with the
 * mediation data. Unsupported networks get no new handler and resolve to DO_NOT_WAIT.
 */
package p.haeg.ads

import com.mibefen.sdk.adapter.AdQualityListener
import com.mibefen.sdk.adapter.DirectMediationAdNotVerifyReason
import com.mibefen.sdk.adapter.VerificationStatus
import com.mibefen.sdk.engine.AdSdk
import com.mibefen.sdk.engine.adformat.AdFormat

/**
 * Mediation adapter for Interstitial ads of various [AdSdk]s.
 * Reports unsupported ad networks to the given [MediationEvent].
 * Attaches the [AdNetworkHandler] specific for given [AdSdk], calls [AdNetworkHandler.onAdLoaded] with the view
 * returned by [prepareView], and [AdNetworkHandler.onAdAttached] when the ad is displayed.
 */
internal class InterstitialMediationAdapter(mediationParams: MediationParams) :
    BaseMediationAdapter(mediationParams) {

    /**
     * Different view manipulations specific for given [AdSdk].
     */
    open fun Any.prepareView(forAdSdk: AdSdk): Any {
        // Returns the same object unchanged, so the handler and the AdNetworkParams both receive
        // adObject itself.
        return this
    }

    override fun verifyAd(
        adObject: Any,
        adContent: String?,
        adNetworkSdk: AdSdk,
        mediationUnitId: String?,
        adNetworkUnitId: String?,
        mediationCid: String?,
        adNetworkCid: String?,
        extraData: Map<String, Any>?,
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
        // Only networks the registry reports as supported get a handler; any other network is
        // reported as not verified and nothing else is built.
        if (AdRegistry.getInstance().isAdSupported(adNetworkSdk)) {
            val mediatorExtraData =
                createAdParams(adObject, mediationUnitId ?: "", adContent).apply {
                    this.adContent = adContent
                    // The network's cid wins when present; for example, with adNetworkCid null and
                    // mediationCid "m1", "m1" is stored.
                    this.adNetworkCid = adNetworkCid ?: mediationCid
                    this.setExtraData(extraData, mediationParams)
                    this.adNetworkUnitId = adNetworkUnitId
                }
            val activeAdView = adObject.prepareView(adNetworkSdk)
            // Kept in adNetworkHandler so notifyAdDisplayed can reach it later; a later verifyAd
            // replaces it.
            adNetworkHandler = AdNetworkHandlerFactory.createInterstitialHandler(
                adNetworkSdk,
                AdNetworkParams(
                    eventsBridge = eventsBridge,
                    mediatorExtraData = mediatorExtraData,
                    loadedAd = activeAdView,
                    eventBus = eventBus,
                    mediationEvent = mediationEvent
                )
            )
            adNetworkHandler?.onAdLoaded(activeAdView)
            // The status is read only after onAdLoaded has run on the new handler; a null handler
            // from the factory means DO_NOT_WAIT.
            return adNetworkHandler?.verificationStatus ?: VerificationStatus.DO_NOT_WAIT
        } else {
            // The event carries the interstitial format, the network's numeric id as Int, its name
            // and the current time in milliseconds.
            mediationEvent?.onAdNotVerified(
                adObject,
                AdFormat.INTERSTITIAL,
                DirectMediationAdNotVerifyReason.AD_NETWORK_NOT_SUPPORTED,
                adNetworkSdk.id.toInt(),
                adNetworkSdk.name,
                System.currentTimeMillis()
            )
            return VerificationStatus.DO_NOT_WAIT
        }
    }

    override fun notifyAdDisplayed(
        adObject: Any,
        adContent: String?,
        adNetworkSdk: AdSdk,
        mediationUnitId: String?,
        adNetworkUnitId: String?,
        mediationCid: String?,
        adNetworkCid: String?,
        extraData: Map<String, Any>?,
        displayMediationEvent: AdQualityListener?
    ) {
        super.notifyAdDisplayed(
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
        // Does nothing while no handler has been created.
        adNetworkHandler?.onAdAttached(adObject)
    }

    /**
     * Creates default mediation specific [AdInfo] for ad network
     */
    fun createAdParams(
        view: Any,
        unitId: String,
        excludedData: Any?,
    ): AdInfo {
        return AdInfo(
            AdSdk.AUTOMATTIC,
            view,
            AdFormat.INTERSTITIAL,
            unitId
        )
    }

}
