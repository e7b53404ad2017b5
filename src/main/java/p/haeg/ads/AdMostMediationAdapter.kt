/*
 * Verifies and tracks a banner ad delivered through mediation. verifyAd checks that the ad network
 * is supported, builds an AdInfo record, fills it with content, creative id, extra data and
 * network unit id, and then creates a network-specific handler kept in adNetworkHandler.
 * notifyAdDisplayed reuses that stored handler, so the display reaches a handler only when
 * verifyAd has already created one on the same instance. The ad object itself serves as the view.
 */
package p.haeg.ads

import com.mibefen.sdk.adapter.AdQualityListener
import com.mibefen.sdk.adapter.DirectMediationAdNotVerifyReason
import com.mibefen.sdk.adapter.VerificationStatus
import com.mibefen.sdk.engine.AdSdk
import com.mibefen.sdk.engine.adformat.AdFormat

internal class AdMostMediationAdapter(mediationParams: MediationParams) :
    BaseMediationAdapter(mediationParams) {
    /**
     * excludedData is ignored, and every record is labelled AdSdk.ADMOST and BANNER whatever
     * network verifyAd was given.
     */
    override fun createAdData(view: Any, unitId: String, excludedData: Any?) =
        AdInfo(AdSdk.ADMOST, view, AdFormat.BANNER, unitId)

    override fun verifyAd(
        adObject: Any,
        adContent: String?,
        adNetworkSdk: AdSdk,
        mediationUnitId: String?,
        adNetworkUnitId: String?,
        mediationCid: String?,
        adNetworkCid: String?,
        extraData: Map<String?, String?>?,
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

        // An unsupported network is reported with the current time and returns DO_NOT_WAIT before
        // any handler is created, so adNetworkHandler keeps whatever value it had before.
        if (!AdapterRegistry.getInstance().isAdSupported(adNetworkSdk)) {
            mediationEvent?.onAdNotVerified(
                adObject,
                AdFormat.BANNER,
                DirectMediationAdNotVerifyReason.AD_NETWORK_NOT_SUPPORTED,
                adNetworkSdk.id,
                adNetworkSdk.getName(),
                System.currentTimeMillis()
            )
            return VerificationStatus.DO_NOT_WAIT
        }
        val adView = resolveAdView(adObject, adNetworkSdk)
        // A null mediation unit id becomes an empty string, and adContent goes in as excludedData,
        // which createAdData does not use.
        val adData = createAdData(adObject, mediationUnitId ?: "", adContent)
        adData.setAdContent(adContent)
        // The network's creative id wins, and the mediation creative id is used only when the
        // network's id is null.
        adData.setCreativeId(adNetworkCid ?: mediationCid)
        adData.setExtraData(extraData, mediatorExtraData)
        adData.setAdNetworkUnitId(adNetworkUnitId)
        adNetworkHandler = AdNetworkHandlerFactory.create(
            adNetworkSdk,
            AdNetworkParams(
                eventsBridge,
                adData,
                adView,
                eventBus,
                mediationEvent = mediationEvent,
                inAppBidding = null
            )
        )
        // The handler is told the ad loaded before it is asked for its status, and a null handler
        // yields DO_NOT_WAIT.
        val verificationStatus =
            adNetworkHandler?.let { handler ->
                handler.onAdLoaded(adView)
                handler.getVerificationStatus()
            } ?: VerificationStatus.DO_NOT_WAIT
        return verificationStatus
    }

    override fun notifyAdDisplayed(
        adObject: Any,
        adContent: String?,
        adNetworkSdk: AdSdk,
        mediationUnitId: String?,
        adNetworkUnitId: String?,
        mediationCid: String?,
        adNetworkCid: String?,
        extraData: Map<String?, String?>?,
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
        // Does nothing when no handler has been created yet.
        adNetworkHandler?.onAdAttached(adObject)
    }

    /**
     * No unwrapping is done; the ad object is returned as the view.
     */
    override fun resolveAdView(view: Any, forAdSdk: AdSdk): Any {
        return view
    }
}
