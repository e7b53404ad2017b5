/*
 * Bridges XMediator mediation callbacks to per-network handlers. verifyAd reports unsupported
 * networks as not verified and returns DO_NOT_WAIT. Otherwise it builds AdInfo and
 * AdNetworkParams, asks the factory for a network handler, feeds that handler the loaded ad
 * immediately, and returns the handler's verification status. onAdDisplayed forwards the displayed
 * object to the handler stored by the latest verifyAd, so a display reaches a handler only after
 * verification has stored one.
 */
package p.haeg.ads

import com.mibefen.sdk.adapter.AdQualityListener
import com.mibefen.sdk.adapter.DirectMediationAdNotVerifyReason
import com.mibefen.sdk.adapter.VerificationStatus
import com.mibefen.sdk.engine.AdSdk
import com.mibefen.sdk.engine.adformat.AdFormat

internal class XMediatorAdapter(
        mediationParams: MediationParams
) : BaseMediationAdapter(mediationParams) {

    /**
     * Returns the view unchanged for every SDK.
     */
    private fun prepareAdView(view: Any, forAdSdk: AdSdk): Any {
        return view
    }

    @Suppress("NullableProblems", "UNCHECKED_CAST")
    override fun verifyAd(
            verifiedAdObject: Any,
            adContent: String?,
            adNetworkSdk: AdSdk,
            mediationUnitId: String?,
            adNetworkUnitId: String?,
            mediationCid: String?,
            adNetworkCid: String?,
            mediationExtraData: Map<String, Any?>?,
            mediationEvent: MediationEvent?,
    ): VerificationStatus {
        // The base class runs first, and its returned status is discarded.
        super.verifyAd(
            verifiedAdObject,
            adContent,
            adNetworkSdk,
            mediationUnitId,
            adNetworkUnitId,
            mediationCid,
            adNetworkCid,
            mediationExtraData,
            mediationEvent
        )
        if (!AdapterRegistry.getInstance().isAdSupported(adNetworkSdk)) {
            // The format is reported as REWARDED together with the network's numeric id, its name
            // and the current wall-clock time.
            mediationEvent?.onAdNotVerified(
                verifiedAdObject,
                AdFormat.REWARDED,
                DirectMediationAdNotVerifyReason.AD_NETWORK_NOT_SUPPORTED,
                adNetworkSdk.id.toInt(),
                adNetworkSdk.name,
                System.currentTimeMillis()
            )
            return VerificationStatus.DO_NOT_WAIT
        }
        // A null mediation unit id becomes an empty string.
        val adInfo = createMediatorData(verifiedAdObject, mediationUnitId.orEmpty(), adContent)
        adInfo.setContent(adContent)
        // The network-level cid wins; the mediation cid is used only when the network cid is null.
        adInfo.setMediationCid(adNetworkCid ?: mediationCid)
        adInfo.setExtraData(mediationExtraData, adListener)
        adInfo.setAdNetworkUnitId(adNetworkUnitId)
        val adNetworkParams = AdNetworkParams(
            verificationReporter,
            adInfo,
            prepareAdView(verifiedAdObject, adNetworkSdk),
            eventBus,
            mediationEvent = mediationEvent
        )
        // This replaces any earlier handler. When the factory returns null, the field becomes null
        // and onAdLoaded is not called.
        adLifecycleListener =
            p.haeg.ads.AdNetworkHandlerFactory.create(adNetworkSdk, adNetworkParams)
                ?.apply { onAdLoaded(adNetworkParams.loadedAd) }
        // Returns the handler's status; a null handler falls through to DO_NOT_WAIT.
        adLifecycleListener?.let { return it.getVerificationStatus() }
        return VerificationStatus.DO_NOT_WAIT
    }

    override fun onAdDisplayed(
            displayedAdObject: Any,
            adContent: String?,
            adNetworkSdk: AdSdk,
            mediationUnitId: String?,
            adNetworkUnitId: String?,
            mediationCid: String?,
            adNetworkCid: String?,
            mediationExtraData: Map<String, Any?>?,
            displayMediationEvent: AdQualityListener?
    ) {
        super.onAdDisplayed(
            displayedAdObject,
            adContent,
            adNetworkSdk,
            mediationUnitId,
            adNetworkUnitId,
            mediationCid,
            adNetworkCid,
            mediationExtraData,
            displayMediationEvent
        )
        adLifecycleListener?.onAdAttached(displayedAdObject)
    }

    /**
     * Every AdInfo built here is tagged XMediator and REWARDED; verifyAd applies the content
     * afterwards through setContent.
     */
    private fun createMediatorData(
            mediatedObject: Any,
            mediationUnitId: String,
            adContent: Any?
    ): AdInfo {
        return AdInfo(
            mediationSdk = AdSdk.XMEDIATOR,
            mediationAdObject = mediatedObject,
            adFormat = AdFormat.REWARDED,
            mediationUnitId = mediationUnitId,

            )
    }
}
