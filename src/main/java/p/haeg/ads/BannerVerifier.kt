/*
 * Verifies banner ads shown through direct mediation. An unsupported ad network is reported as not
 * verified and answered with DO_NOT_WAIT. Otherwise an AdInfo is built, a handler is created for
 * the network and fed the ad as loaded, and the handler decides the status. notifyDisplayed
 * reaches the handler stored by verifyAd, so verifyAd must run first for attachment to be
 * forwarded. Subclasses adjust the view and the AdInfo through adaptView and createParams.
 */
package p.haeg.ads

import com.mibefen.sdk.adapter.AdQualityListener
import com.mibefen.sdk.adapter.DirectMediationAdNotVerifyReason
import com.mibefen.sdk.adapter.VerificationStatus
import com.mibefen.sdk.engine.AdSdk
import com.mibefen.sdk.engine.adformat.AdFormat

open class BannerVerifier(mediationParams: MediationParams) : BaseMediationAdapter(mediationParams) {

    override fun verifyAd(
        adObject: Any,
        adContent: String?,
        adNetworkSdk: AdSdk,
        mediationUnitId: String?,
        adNetworkUnitId: String?,
        mediationCid: String?,
        adNetworkCid: String?,
        extraData: Map<String, String>?,
        mediationEvent: MediationEvent?
    ): VerificationStatus {
        // The base class sees the call before the support check, so it runs even for networks that
        // are then rejected.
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
            mediationEvent?.onAdNotVerified(
                adObject,
                AdFormat.BANNER,
                DirectMediationAdNotVerifyReason.AD_NETWORK_NOT_SUPPORTED,
                adNetworkSdk.id.toInt(),
                adNetworkSdk.name,
                System.currentTimeMillis()
            )
            return VerificationStatus.DO_NOT_WAIT
        }

        // A null mediation unit id becomes an empty string. The apply block then sets the content
        // and picks the network creative id over the mediation one; for example, a null
        // adNetworkCid with a mediationCid of "m1" gives "m1".
        val adInfo = createParams(
            adObject,
            mediationUnitId ?: "",
            adContent,
        ).apply {
            this.adContent = adContent
            this.adCid = adNetworkCid ?: mediationCid
            setExtraData(extraData, inAppBidding)
            this.adNetworkUnitId = adNetworkUnitId
        }

        val adView = adaptView(adObject, adNetworkSdk)
        // The handler is stored in a field so that notifyDisplayed can reach it later. It is
        // created without in-app bidding, even though setExtraData above receives the adapter's
        // inAppBidding.
        adNetworkHandler = AdNetworkHandlerFactory.createAdNetworkHandler(
            adNetworkSdk = adNetworkSdk,
            adNetworkParams = AdNetworkParams(
                eventsBridge,
                adInfo,
                adView,
                eventBus,
                mediationEvent = mediationEvent,
                inAppBidding = null,
            )
        )
        // The status comes from the handler only after it has been told the ad loaded. When no
        // handler is created, the status is DO_NOT_WAIT.
        adNetworkHandler?.let { adNetworkHandler ->
            adNetworkHandler.onAdLoaded(adView)
            return adNetworkHandler.getVerificationStatus()
        } ?: run {
            return VerificationStatus.DO_NOT_WAIT
        }
    }

    override fun notifyDisplayed(
        adObject: Any,
        adContent: String?,
        adNetworkSdk: AdSdk,
        mediationUnitId: String?,
        adNetworkUnitId: String?,
        mediationCid: String?,
        adNetworkCid: String?,
        extraData: Map<String, String>?,
        displayMediationEvent: AdQualityListener?
    ) {
        super.notifyDisplayed(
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

        // This does nothing if verifyAd never ran or produced no handler.
        adNetworkHandler?.onAdAttached(adObject)

    }

    open fun adaptView(view: Any, forAdSdk: AdSdk?): Any? {
        return view
    }

    /**
     * The default ignores excludedData and tags the info with AUTOMATTIC and BANNER.
     */
    open fun createParams(
        view: Any,
        unitId: String?,
        excludedData: Any?,
    ): AdInfo {
        return AdInfo(AdSdk.AUTOMATTIC, view, AdFormat.BANNER, unitId)
    }
}
