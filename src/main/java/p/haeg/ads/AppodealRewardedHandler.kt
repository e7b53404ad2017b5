package p.haeg.ads

import com.mibefen.sdk.adapter.AdQualityListener
import com.mibefen.sdk.adapter.DirectMediationAdNotVerifyReason
import com.mibefen.sdk.adapter.VerificationStatus
import com.mibefen.sdk.engine.AdSdk
import com.mibefen.sdk.engine.adformat.AdFormat

/**
 * Verifies Appodeal rewarded ads through the network handler chosen by the ad network SDK.
 */
class AppodealRewardedHandler(
    mediationParams: MediationParams
) : BaseMediationAdapter(mediationParams) {


    override fun verifyAd(
        /*ad object*/
        view: Any,
        /*ad content*/
        creativeId: String?,
        /*ad network name */
        adNetworkSdk: AdSdk,
        /*mediation adUnitId*/
        mediationUnitId: String?,
        /*ad network adUnitId*/
        adNetworkUnitId: String?,
        /*mediation cid*/
        mediationCid: String?,
        /*ad network adnetwork cid*/
        adNetworkCid: String?,
        /* extra data*/
        extraData: Map<*, *>?,
        /*Direct mediation callbacks*/
        mediationEvent: MediationEvent?
    ): VerificationStatus {
        super.verifyAd(
            view,
            creativeId,
            adNetworkSdk,
            mediationUnitId,
            adNetworkUnitId,
            mediationCid,
            adNetworkCid,
            extraData,
            mediationEvent
        )

        // Unsupported networks are reported to the mediation listener and not verified at all.
        val adSupported = AdapterRegistry.getInstance().isAdSupported(adNetworkSdk)

        if (!adSupported) {
            mediationEvent?.onAdNotVerified(
                view,
                AdFormat.REWARDED,
                DirectMediationAdNotVerifyReason.AD_NETWORK_NOT_SUPPORTED,
                adNetworkSdk.id.toInt(),
                adNetworkSdk.getName(),
                System.currentTimeMillis()
            )
            // Callers are told not to wait because no handler was made.
            return VerificationStatus.DO_NOT_WAIT
        }

        // create adObject
        val adObject = createAdObject(view, mediationUnitId ?: "", creativeId)

        // set ad creative id
        adObject.setCreativeId(creativeId)

        // set the ad cid
        adObject.setCid(adNetworkCid ?: mediationCid)

        // set the extra data
        adObject.setExtraData(extraData, mediatorExtraData)

        // set the ad network ad unit id
        adObject.setAdNetworkUnitId(adNetworkUnitId)

        // resolve the mediated object
        val resolvedView = resolveView(view, adNetworkSdk)

        // create network params
        val adNetworkParams = AdNetworkParams(
            eventsBridge = eventsBridge,
            adInfo = adObject,
            adObject = resolvedView,
            eventBus = eventBus,
            adDirectEvents = mediationEvent,
            inAppBidding = null
        )

        // create the network handler
        adHandler = AdNetworkHandlerFactory.createRewardedHandler(adNetworkSdk, adNetworkParams)

        // bind the network handler to adObject
        adHandler?.onAdLoaded(resolvedView)

        // check the verification status
        return adHandler?.getVerificationStatus() ?: VerificationStatus.DO_NOT_WAIT
    }

    override fun onAdQualityDisplayed(
        /*ad object*/
        view: Any,
        /*ad content*/
        creativeId: String?,
        /*ad network name */
        adNetworkSdk: AdSdk,
        /*mediation adUnitId*/
        mediationUnitId: String?,
        /*ad network adUnitId*/
        adNetworkUnitId: String?,
        /*mediation cid*/
        mediationCid: String?,
        /*ad network adnetwork cid*/
        adNetworkCid: String?,
        /* extra data*/
        extraData: Map<*, *>?,
        /*Direct mediation callbacks*/
        displayMediationEvent: AdQualityListener?
    ) {
        super.onAdQualityDisplayed(
            view,
            creativeId,
            adNetworkSdk,
            mediationUnitId,
            adNetworkUnitId,
            mediationCid,
            adNetworkCid,
            extraData,
            displayMediationEvent
        )
        // Does nothing when verifyAd made no handler, for example for an unsupported network.
        adHandler?.onAdAttached(view)
    }

    /**
     * Appodeal passes the network ad object through unchanged.
     */
    override fun resolveView(view: Any, forAdSdk: AdSdk): Any {
        return view
    }

    override fun createAdObject(
        view: Any,
        adUnitId: String?,
        excludedData: Any?
    ): AdInfo {
        return AdInfo(
            AdSdk.APPODEAL,
            view,
            AdFormat.REWARDED, adUnitId
        )
    }
}
