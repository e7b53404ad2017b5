/*
 * Wraps a Prebid native ad for verification. initAdHandler builds the AdInfo, the data extractor,
 * and a PrebidNativeAdData whose handler uses a new event bus on the IO scope. buildParams later
 * reads the SDK from that adData, so initAdHandler has to run first.
 */
package p.haeg.ads

import com.mibefen.sdk.engine.AdSdk
import com.mibefen.sdk.engine.adformat.AdFormat

import org.json.JSONObject
import org.prebid.mobile.PrebidNativeAd

internal class PrebidNativeAdapter(mediationParams: MediationParams) :
    BaseNativeAd<PrebidNativeAd>(mediationParams) {
    override fun buildParams(nativeAd: PrebidNativeAd, extractedData: JSONObject?) =
        AdRequestData(unitId, adData.getAdSdk())

    override fun initAdHandler(nativeAd: PrebidNativeAd) {
        val adInfo = AdInfo(AdSdk.PREBID, nativeAd, AdFormat.NATIVE, unitId)
        dataExtractor = PrebidNativeAdDataExtractor()
        adData = PrebidNativeAdData(
            inAppBidding,
            AdHandlerWrapper(
                AdNetworkParams(
                    AdVerificationReporter(), adInfo, nativeAd,
                    EventBus2(CoroutineScopes.instance.getIoScope()),
                    inAppBidding = inAppBidding,
                )
            ),
            adInfo,
            AdType.NATIVE_AD
        )
    }

    /**
     * This format supplies no display ad object.
     */
    override fun getDisplayAd() = null
}
