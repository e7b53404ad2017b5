/*
 * Verifies rewarded ads delivered through direct mediation. verifyAd rejects unsupported ad
 * networks; otherwise it builds ad metadata, creates a rewarded handler for the network and asks
 * that handler for a verification status. The handler is kept on the adapter, so notifyAdDisplayed
 * only reaches it after verifyAd has run for the ad.
 */
package p.haeg.ads

import com.mibefen.sdk.adapter.AdQualityListener
import com.mibefen.sdk.adapter.DirectMediationAdNotVerifyReason
import com.mibefen.sdk.adapter.VerificationStatus
import com.mibefen.sdk.engine.AdSdk
import com.mibefen.sdk.engine.adformat.AdFormat

internal class DirectMediationAdapter(
    mediationParams: MediationParams
) : BaseMediationAdapter(mediationParams) {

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

        // Unsupported networks are reported through the mediation event and never get a handler,
        // and the caller is told not to wait.
        if (!AdapterRegistry.getInstance().isAdSupported(adNetworkSdk)) {
            mediationEvent?.onAdNotVerified(
                adObject,
                AdFormat.REWARDED,
                DirectMediationAdNotVerifyReason.AD_NETWORK_NOT_SUPPORTED,
                adNetworkSdk.id,
                adNetworkSdk.name,
                System.currentTimeMillis()
            )
            return VerificationStatus.DO_NOT_WAIT
        }

        val adInfo = buildAdObjectParams(
            adObject,
            mediationUnitId ?: "",
            adContent
        ).apply {
            adString = adContent
            // The ad network's creative id is used first; the mediation id is used only when the
            // network id is null.
            creativeId = adNetworkCid ?: mediationCid
            setAdditionalData(extraData, extraDataConfig)
            adUnitId = adNetworkUnitId
        }

        val wrappedAdObject = wrapView(adObject, adNetworkSdk)

        val handler = AdNetworkHandlerFactory.createRewardedAdapter(
            adNetworkSdk,
            AdNetworkParams(
                eventsBridge,
                adInfo,
                wrappedAdObject,
                eventBus,
                mediationEvent = mediationEvent
            )
        )
        // This is assigned even when the factory returns null, which clears any handler kept from
        // an earlier ad.
        adNetworkHandler = handler
        return handler?.let {
            it.onAdLoaded(wrappedAdObject)
            // The handler is told that the ad loaded before its status is read.
            it.getVerificationStatus()
        } ?: VerificationStatus.DO_NOT_WAIT
    }


    override fun notifyAdDisplayed(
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
        // This has no effect if verifyAd never produced a handler.
        adNetworkHandler?.onAdAttached(adObject)
    }

    /**
     * Returns the ad object unchanged for every network.
     */
    fun wrapView(view: Any, forAdSdk: AdSdk?): Any {
        return view
    }

    fun buildAdObjectParams(
        view: Any,
        unitId: String?,
        excludedData: Any?
    ): AdInfo {
        // The SDK and format are fixed here and excludedData is not used; verifyAd sets the
        // remaining fields afterwards.
        return AdInfo(
            AdSdk.ADMOST,
            view,
            AdFormat.REWARDED,
            unitId,
        )
    }
}
