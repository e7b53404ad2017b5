/*
 * Verifies rewarded ads from mediation. For a network the registry supports, it merges the
 * mediation data into an AdInfo, builds a rewarded handler with fresh AdNetworkParams, feeds it
 * the ad and returns its verification status; otherwise it reports the network as unsupported and
 * returns DO_NOT_WAIT. notifyAdDisplayed later forwards the display to the stored handler, so
 * verification has to come first.
 */
package p.haeg.ads

import com.mibefen.sdk.adapter.AdQualityListener
import com.mibefen.sdk.adapter.DirectMediationAdNotVerifyReason
import com.mibefen.sdk.adapter.VerificationStatus
import com.mibefen.sdk.engine.AdSdk
import com.mibefen.sdk.engine.adformat.AdFormat

internal class RewardedMediationAdapter(
    mediationParams: MediationParams
) : BaseMediationAdapter(mediationParams) {


    /**
     * Different view manipulations specific for given [AdSdk].
     */
    open fun Any.prepareView(forAdSdk: AdSdk): Any {
        // Returns the object unchanged, so the handler receives adObject itself.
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

        // The base class handles every call first, whether the network is supported or not.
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

        if (AdRegistry.getInstance().isAdSupported(adNetworkSdk)) {

            val mediatorExtraData =
                createAdParams(adObject, mediationUnitId ?: "", adContent).apply {
                    this.adContent = adContent
                    // For example, with adNetworkCid null and mediationCid "m1", "m1" is stored.
                    this.adNetworkCid = adNetworkCid ?: mediationCid
                    this.setExtraData(extraData, mediationParams)
                    this.adNetworkUnitId = adNetworkUnitId
                }

            val activeAdView = adObject.prepareView(adNetworkSdk)

            // Each call builds new AdNetworkParams, so each handler gets its own coroutine scope;
            // any previous handler is replaced.
            adNetworkHandler = AdNetworkHandlerFactory.createRewardedHandler(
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
            // The status is read after onAdLoaded; a null handler from the factory means
            // DO_NOT_WAIT.
            return adNetworkHandler?.verificationStatus ?: VerificationStatus.DO_NOT_WAIT
        } else {
            // Reports the rewarded format, the network id as Int, its name and the current time in
            // milliseconds; no handler is created.
            mediationEvent?.onAdNotVerified(
                adObject,
                AdFormat.REWARDED,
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
        // No-op while no handler has been created.
        adNetworkHandler?.onAdAttached(adObject)
    }

    /**
     * Creates default mediation specific [AdInfo] for ad network
     */
    fun createAdParams(
        view: Any,
        unitId: String,
        excludedData: Any?
    ): AdInfo {
        return AdInfo(
            AdSdk.AUTOMATTIC,
            view,
            AdFormat.REWARDED,
            unitId
        )
    }
}
