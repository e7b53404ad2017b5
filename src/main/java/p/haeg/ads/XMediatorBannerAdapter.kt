/*
 * Verifies and tracks banner ads that arrive through the XMediator mediation path. verifyAd first
 * runs the base verification. For an unsupported ad network it reports the ad as not verified and
 * tells the caller not to wait. For a supported network it builds an AdInfo, creates a banner
 * handler for that network, starts it with onAdLoaded and returns the handler's verification
 * status. attachAd later passes the object to that stored handler, so it has an effect only after
 * a verifyAd call that created one.
 */
package p.haeg.ads

import com.mibefen.sdk.adapter.AdQualityListener
import com.mibefen.sdk.adapter.DirectMediationAdNotVerifyReason
import com.mibefen.sdk.adapter.VerificationStatus
import com.mibefen.sdk.engine.AdSdk
import com.mibefen.sdk.engine.adformat.AdFormat

internal class XMediatorBannerAdapter(mediationParams: MediationParams) :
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
        if (!AdapterRegistry.getInstance().isAdSupported(adNetworkSdk)) {
            // The report carries the network id as an Int and a wall-clock timestamp in
            // milliseconds.
            mediationEvent?.onAdNotVerified(
                adObject,
                AdFormat.BANNER,
                DirectMediationAdNotVerifyReason.AD_NETWORK_NOT_SUPPORTED,
                adNetworkSdk.id.toInt(),
                adNetworkSdk.getName(),
                System.currentTimeMillis()
            )
            return VerificationStatus.DO_NOT_WAIT
        }
        // A null mediation unit id becomes an empty string. createAdParams ignores its third
        // argument, so the content is set again below.
        val adParams = createAdParams(adObject, mediationUnitId ?: "", adContent).apply {
            setAdContent(adContent)
            // The ad network's creative id wins, and the mediation one is used only when it is
            // null.
            setCreativeId(adNetworkCid ?: mediationCid)
            setExtraData(extraData, mediatorEcpm)
            setAdNetworkUnitId(adNetworkUnitId)
        }

        val adNetworkDisplayObject = adaptView(adObject, adNetworkSdk)
        adNetworkHandler = AdNetworkHandlerFactory.createBannerHandler(
            adNetworkSdk,
            AdNetworkParams(
                adInfo = adParams,
                adDisplayObject = adNetworkDisplayObject,
                eventsBridge = eventsBridge,
                eventBus = eventBus,
                mediationEvent = mediationEvent,
                inappprovider = null
            )
        )
        // The return inside apply exits verifyAd with the handler's status after onAdLoaded.
        // Without a handler, control falls through to DO_NOT_WAIT.
        adNetworkHandler?.apply {
            onAdLoaded(adNetworkDisplayObject)
            return verificationStatus
        }
        return VerificationStatus.DO_NOT_WAIT
    }

    override fun attachAd(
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
        super.attachAd(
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
        adNetworkHandler?.onAdAttached(adObject)
    }

    /**
     * Returns the view unchanged for every SDK.
     */
    fun adaptView(view: Any, forAdSdk: AdSdk): Any {
        return view
    }

    fun createAdParams(
        view: Any,
        unitId: String?,
        excludedData: Any?
    ): AdInfo {
        // adSdk here is always XMEDIATOR, whatever network served the ad, while the handler itself
        // is created for adNetworkSdk.
        return AdInfo(
            adSdk = AdSdk.XMEDIATOR,
            adDisplayObject = view,
            adFormat = AdFormat.BANNER,
            unitId = unitId
        )
    }
}
