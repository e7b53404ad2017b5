/*
 * Verifies an ad object passed in through a custom mediation path and later reports its display.
 * verifyAd runs the base logic first. It returns DO_NOT_WAIT early when a loaded configuration
 * reports non-debug or the ad network is unsupported. Otherwise it builds an AdInfo, stores a
 * handler from the factory in adNetworkHandler and returns that handler's verification status.
 * trackDisplay forwards the attach to whatever handler adNetworkHandler holds, so it does nothing
 * while that is null. wrapView returns its input unchanged, and createAdWrapper builds a banner
 * AdInfo for the custom SDK.
 */
package p.haeg.ads

import com.mibefen.sdk.adapter.AdQualityListener
import com.mibefen.sdk.adapter.DirectMediationAdNotVerifyReason
import com.mibefen.sdk.adapter.VerificationStatus
import com.mibefen.sdk.configuration.AHSdkConfiguration
import com.mibefen.sdk.configuration.AHSdkDebug
import com.mibefen.sdk.engine.AdSdk
import com.mibefen.sdk.engine.adformat.AdFormat

class CustomMediationAdapter(mediationParams: MediationParams) : BaseMediationAdapter(mediationParams) {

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

        val configuration: AHSdkConfiguration? = SdkConfigurationHolder.sdkConfiguration
        val debug: AHSdkDebug? = configuration?.c()

        // A missing configuration or debug object lets verification continue; only a loaded
        // setting that is not debug stops it here.
        if (configuration != null && debug != null && !debug.isDebug()) {
            Logger2.logWarning("Custom Mediation Should Run Only On Debug")
            return VerificationStatus.DO_NOT_WAIT
        }

        if (!AdapterRegistry.instance.isAdSupported(adNetworkSdk)) {
            // The not-verified event reports BANNER as the format, matching the AdInfo that
            // createAdWrapper builds below.
            mediationEvent?.onAdNotVerified(
                adObject,
                AdFormat.BANNER,
                DirectMediationAdNotVerifyReason.AD_NETWORK_NOT_SUPPORTED,
                adNetworkSdk.id,
                adNetworkSdk.name,
                System.currentTimeMillis()
            )
            return VerificationStatus.DO_NOT_WAIT
        }

        // cid prefers the network's value over the mediation one: network "n1" with mediation "m1"
        // gives "n1", and only a null network cid falls back to "m1".
        val adInfo = createAdWrapper(adObject, mediationUnitId ?: "", adContent).apply {
            this.adContent = adContent
            this.cid = adNetworkCid ?: mediationCid
            setExtraData(extraData, ahListener)
            this.adUnitId = adNetworkUnitId
        }

        // The same wrapped object goes into the handler's params and into onAdLoaded, so both see
        // one instance.
        val wrappedView = wrapView(adObject, adNetworkSdk)
        adNetworkHandler = AdNetworkHandlerFactory.createHandler(
            adNetworkSdk,
            AdNetworkParams(
                eventsBridge,
                adInfo,
                wrappedView,
                eventBus,
                mediationEvent = mediationEvent,
                viewBudget = null
            )
        )

        adNetworkHandler?.apply {
            onAdLoaded(wrappedView)
            // This return leaves verifyAd itself, not just the apply block; with no handler,
            // control reaches DO_NOT_WAIT below.
            return verificationStatus
        }

        return VerificationStatus.DO_NOT_WAIT
    }

    override fun trackDisplay(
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
        super.trackDisplay(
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
        // Uses the handler stored by an earlier verifyAd call on this adapter; a null handler
        // makes this a no-op.
        adNetworkHandler?.onAdAttached(adObject)
    }

    open fun wrapView(view: Any, forAdSdk: AdSdk?): Any {
        return view
    }

    open fun createAdWrapper(view: Any, unitId: String, excludedData: Any?): AdInfo {
        return AdInfo(
            AdSdk.CUSTOM,
            view,
            AdFormat.BANNER,
            unitId
        )
    }
}
