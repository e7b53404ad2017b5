/*
 * Verifies an interstitial ad received through mediation. After the base verification, an
 * unsupported ad network is reported through mediationEvent and answered with DO_NOT_WAIT. For a
 * supported network it builds an AdInfo tagged XMEDIATOR, creates a handler through
 * AdNetworkHandlerFactory and feeds it the loaded ad. notifyDisplayed later passes the same object
 * to that handler's onAdAttached. adNetworkHandler is the state shared by the two calls, so
 * display adds nothing before verification has created a handler.
 */
package p.haeg.ads

import com.mibefen.sdk.adapter.AdQualityListener
import com.mibefen.sdk.adapter.DirectMediationAdNotVerifyReason
import com.mibefen.sdk.adapter.VerificationStatus
import com.mibefen.sdk.engine.AdSdk
import com.mibefen.sdk.engine.adformat.AdFormat

class PrebidInterstitialVerifier(
    mediationParams: MediationParams
) : BaseMediationAdapter(mediationParams) {

    override fun verifyAdNetworkAd(
        adObject: Any,
        adContent: String?,
        adNetworkSdk: AdSdk,
        mediationAdUnitId: String?,
        networkAdUnitId: String?,
        mediationCid: String?,
        adNetworkCid: String?,
        mediatorExtraData: Map<*, *>?,
        mediationEvent: MediationEvent?,
    ): VerificationStatus {
        super.verifyAdNetworkAd(
            adObject,
            adContent,
            adNetworkSdk,
            mediationAdUnitId,
            networkAdUnitId,
            mediationCid,
            adNetworkCid,
            mediatorExtraData,
            mediationEvent
        )
        // The not-verified report carries the SDK id, its name and the current time in
        // milliseconds.
        if (AdapterRegistry.getInstance().isAdSupported(adNetworkSdk).not()) {
            mediationEvent?.onAdNotVerified(
                adObject,
                AdFormat.INTERSTITIAL,
                DirectMediationAdNotVerifyReason.AD_NETWORK_NOT_SUPPORTED,
                adNetworkSdk.id,
                adNetworkSdk.getName(),
                System.currentTimeMillis()
            )
            return VerificationStatus.DO_NOT_WAIT
        }
        // A null mediation ad unit id becomes an empty string. The creative id prefers
        // adNetworkCid and falls back to mediationCid, so null and "m1" give "m1".
        val adWrapperInfo = createAdInfo(adObject, mediationAdUnitId.orEmpty(), adContent).apply {
            setAdData(adContent)
            setCreativeId(adNetworkCid ?: mediationCid)
            setExtraData(mediatorExtraData, diagnosingOnlyOnDisplay)
            setAdUnitId(networkAdUnitId)
        }
        // toAdView returns the object unchanged, so the handler receives adObject itself.
        val loadedAd = toAdView(adObject, adNetworkSdk)
        adNetworkHandler = AdNetworkHandlerFactory.createMediationHandlerForSdk(
            adNetworkSdk, AdNetworkParams(
                eventsBridge,
                adWrapperInfo,
                loadedAd,
                eventBus,
                mediationEvent = mediationEvent,
                inAppBidding = null
            )
        )
        adNetworkHandler?.onAdLoaded(loadedAd)
        // With a handler, its isAdNetworkDiagnosingOnlyOnDisplay status is returned; without one
        // the result is DO_NOT_WAIT.
        adNetworkHandler?.let {
            return it.isAdNetworkDiagnosingOnlyOnDisplay
        }
        return VerificationStatus.DO_NOT_WAIT
    }

    override fun notifyDisplayed(
        adObject: Any,
        adContent: String?,
        adNetworkSdk: AdSdk,
        mediationAdUnitId: String?,
        networkAdUnitId: String?,
        mediationCid: String?,
        adNetworkCid: String?,
        mediatorExtraData: Map<*, *>?,
        mediationEvent: AdQualityListener?
    ) {
        super.notifyDisplayed(
            adObject,
            adContent,
            adNetworkSdk,
            mediationAdUnitId,
            networkAdUnitId,
            mediationCid,
            adNetworkCid,
            mediatorExtraData,
            mediationEvent
        )
        // Does nothing if verification never created a handler.
        adNetworkHandler?.onAdAttached(adObject)
    }

    override fun toAdView(view: Any, adNetworkSdk: AdSdk?): Any {
        return view
    }

    override fun createAdInfo(
        view: Any,
        unitId: String?,
        excludedData: Any?
    ): AdInfo {
        // excludedData is ignored, and the AdInfo is tagged XMEDIATOR whatever adNetworkSdk was
        // passed to verification.
        return AdInfo(
            adNetworkSdk = AdSdk.XMEDIATOR,
            networkAdObject = view,
            adFormat = AdFormat.INTERSTITIAL,
            adUnitId = unitId
        )
    }
}
