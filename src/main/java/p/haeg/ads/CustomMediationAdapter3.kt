/*
 * Checks a rewarded ad from another network through a custom mediation path that runs only in
 * debug configurations. verifyAd first calls the base implementation. It then gives up early when
 * the configuration is not debug or the ad network is unsupported. Otherwise it wraps the ad in an
 * AdInfo tagged as CUSTOM and REWARDED, creates a handler from the factory and stores it in
 * adNetworkHandler. The method then reports the ad as loaded and returns the handler's
 * verification status. notifyAdDisplayed reuses that stored handler, so it only has effect after a
 * verifyAd call that produced a handler.
 */
package p.haeg.ads

import com.mibefen.sdk.adapter.AdQualityListener
import com.mibefen.sdk.adapter.DirectMediationAdNotVerifyReason
import com.mibefen.sdk.adapter.VerificationStatus
import com.mibefen.sdk.engine.AdSdk
import com.mibefen.sdk.engine.adformat.AdFormat

class CustomMediationAdapter3(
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
        extraData: Map<String?, Array<String?>?>?,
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

        // Only an explicit non-debug configuration stops the custom mediation
        val isDebug = AdSdkManager.getConfiguration()?.c()?.isDebug() ?: true

        // This early return happens before adNetworkHandler is assigned, so any handler left by an
        // earlier call stays in place.
        if (!isDebug) {
            Logger2.logMessage("Custom Mediation Should Run Only On Debug")
            return VerificationStatus.DO_NOT_WAIT
        }

        // The not-verified report always names AdFormat.REWARDED and passes the network id
        // converted to Int together with its name and the current time.
        if (!AdapterRegistry.getInstance().isAdSupported(adNetworkSdk)) {
            mediationEvent?.onAdNotVerified(
                adObject,
                AdFormat.REWARDED,
                DirectMediationAdNotVerifyReason.AD_NETWORK_NOT_SUPPORTED,
                adNetworkSdk.id.toInt(),
                adNetworkSdk.name,
                System.currentTimeMillis(),
            )
            return VerificationStatus.DO_NOT_WAIT
        }

        // A null mediation unit id becomes an empty string; only the view and unit id reach the
        // AdInfo built by createCustomAdParams.
        val customAdParams = createCustomAdParams(
            view = adObject,
            unitId = mediationUnitId ?: "",
            excludedData = adContent,
        ).apply {
            setAdContent(adContent)
            // The network cid wins; the mediation cid is used only when the network cid is null.
            setCid(adNetworkCid ?: mediationCid)
            setExtraData(extraData, extraKeys)
            setAdNetworkUnitId(adNetworkUnitId)
        }

        // adaptView hands back the same object, so the handler receives the original ad object.
        val adView = adaptView(adObject, adNetworkSdk)

        val adNetworkHandler = AdNetworkHandlerFactory.createHandler(
            adNetworkSdk, AdNetworkParams(
                eventsBridge,
                customAdParams,
                adView,
                eventBus,
                null,
                mediationEvent
            )
        )

        // The field is assigned before the null check, so a null result also replaces any earlier
        // handler and makes notifyAdDisplayed a no-op.
        this@CustomMediationAdapter3.adNetworkHandler = adNetworkHandler
        if (adNetworkHandler == null) return VerificationStatus.DO_NOT_WAIT

        // The load is signalled right away, before the handler is asked for its status.
        adNetworkHandler.onAdLoaded(adView)

        return adNetworkHandler.getVerificationStatus()
    }


    /**
     * After the base notification, the display is forwarded as an attach to the handler stored by
     * the last verifyAd, if there is one.
     */
    override fun notifyAdDisplayed(
        adObject: Any,
        adContent: String?,
        adNetworkSdk: AdSdk,
        mediationUnitId: String?,
        adNetworkUnitId: String?,
        mediationCid: String?,
        adNetworkCid: String?,
        extraData: Map<String?, Array<String?>?>?,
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
        (adNetworkHandler)?.onAdAttached(adObject)
    }

    /**
     * Returns the given object as is for every network.
     */
    fun adaptView(view: Any, forAdSdk: AdSdk?): Any? {
        return view
    }

    /**
     * Always tags the result as AdSdk.CUSTOM with AdFormat.REWARDED.
     */
    fun createCustomAdParams(
        view: Any,
        unitId: String,
        excludedData: Any?
    ): AdInfo {
        return AdInfo(
            AdSdk.CUSTOM, view, AdFormat.REWARDED, unitId
        )
    }

}
