/*
 * Verifies interstitial ads that arrive through one mediation source and hands them to a
 * per-network handler. verifyAd runs the base checks and rejects networks the registry does not
 * support. For supported networks it builds an AdInfo, creates the handler and stores it in
 * adNetworkHandler. onAdDisplayed later reuses that stored handler, so verifyAd has to run first
 * for a display to reach it.
 */
package p.haeg.ads

import com.mibefen.sdk.adapter.AdQualityListener
import com.mibefen.sdk.adapter.DirectMediationAdNotVerifyReason
import com.mibefen.sdk.adapter.VerificationStatus
import com.mibefen.sdk.engine.AdSdk
import com.mibefen.sdk.engine.adformat.AdFormat

class AdMostMediationAdapter2(mediationParams: MediationParams) : BaseMediationAdapter(mediationParams) {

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

        // Unsupported networks are reported as not verified, always as an interstitial stamped
        // with the current time, and the caller is told not to wait.
        val supportedAdNetwork = AdapterRegistry.getInstance().isAdSupported(adNetworkSdk)

        if (!supportedAdNetwork) {
            mediationEvent?.onAdNotVerified(
                adObject,
                AdFormat.INTERSTITIAL,
                DirectMediationAdNotVerifyReason.AD_NETWORK_NOT_SUPPORTED,
                adNetworkSdk.id,
                adNetworkSdk.name,
                System.currentTimeMillis()
            )
            return VerificationStatus.DO_NOT_WAIT
        }

        // A null mediation unit id becomes an empty string here, but unitId is then replaced by
        // adNetworkUnitId, which may be null.
        val params = createVerificationParams(
            adObject,
            mediationUnitId.orEmpty(),
            adContent,
        )
        params.adContent = adContent
        // The network's own cid wins when present; with adNetworkCid null and mediationCid "c1",
        // cid becomes "c1".
        params.cid =  adNetworkCid ?: mediationCid
        params.setExtraData(extraData, mediationParams)
        params.unitId = adNetworkUnitId
        val adForAdaptors = prepareView(adObject, adNetworkSdk)
        // Replaces any handler stored by an earlier verification on this adapter.
        adNetworkHandler = AdNetworkHandlerFactory.createHandler(
            adNetworkSdk, AdNetworkParams(
                eventsBridge, params, adForAdaptors, eventBus, mediationEvent = mediationEvent, extraParams = null
            )
        )

        // When a handler exists, the ad is reported as loaded and the handler's display-only
        // diagnosing flag decides whether the caller waits. If the factory returned null,
        // DO_NOT_WAIT is returned instead.
        adNetworkHandler?.apply {
            onAdLoaded(adForAdaptors)
            return this.isAdNetworkDiagnosingOnlyOnDisplay
        }

        return VerificationStatus.DO_NOT_WAIT
    }

    override fun onAdDisplayed(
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
        super.onAdDisplayed(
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
        // Does nothing if verifyAd never created a handler.
        adNetworkHandler?.apply {
            onAdAttached(adObject)
        }
    }

    fun createVerificationParams(
        view: Any,
        unitId: String,
        excludedData: Any?
    ): AdInfo {
        // Always tags the ad as an ADMOST interstitial, whatever network was passed to verifyAd.
        return AdInfo(AdSdk.ADMOST, view, AdFormat.INTERSTITIAL, unitId)
    }

    /**
     * Returns the ad object unchanged, so handlers receive the same object that was passed to
     * verifyAd.
     */
    fun prepareView(view: Any, forAdSdk: AdSdk) =
        view


}
