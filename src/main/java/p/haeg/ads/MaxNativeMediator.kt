/*
 * Hooks a loaded AppLovin MAX native ad into the SDK's handler pipeline. handleAdLoaded wraps the
 * ad in an AdInfo that carries its creative id, ad unit id and extracted metadata, then picks an
 * adapter name and asks AdNetworkHandlerFactory for a handler. A non-null result replaces
 * adNetworkHandler and currentConfig, and buildRequestData later reads the config id from
 * currentConfig.
 */
package p.haeg.ads

import com.mibefen.sdk.engine.AdSdk
import com.mibefen.sdk.engine.adformat.AdFormat
import com.applovin.mediation.MaxAd
import org.json.JSONObject

class MaxNativeMediator(
    mediationParams: MediationParams
) : BaseNativeAd<MaxAd>(mediationParams, null) {

    override fun getAdViewListener(): Any? {
        return null
    }

    override fun buildRequestData(nativeAd: MaxAd, extractedData: JSONObject?): AdRequestData {
        return AdRequestData(nativeAd.adUnitId, currentConfig.configId)
    }

    override fun handleAdLoaded(nativeAd: MaxAd) {
        val mediatorExtraData = AdInfo(
            AdSdk.MAX,
            nativeAd,
            AdFormat.NATIVE,
            nativeAd.adUnitId,
        ).apply {
            setCreativeId(nativeAd.creativeId)
            setAdUnitId(nativeAd.adUnitId)
            setMetaData(MaxAdDataExtractor.extractMetaData(nativeAd))
        }
        // With inAppBidding set, the metadata's adapter_class is preferred, and a null metadata or
        // value falls back to MaxAdDataExtractor; without bidding the extractor is used directly.
        val adapterName = inAppBidding?.let {
            mediatorExtraData.metaData?.getString("adapter_class") ?: MaxAdDataExtractor.extractAdapterName(nativeAd)
        } ?: MaxAdDataExtractor.extractAdapterName(nativeAd)
        AdNetworkHandlerFactory.create(
            AdSdk.MAX,
            mediatorExtraData.adUnitId,
            mediatorExtraData.extraData,
            adapterName,
            mediatorExtraData,
            nativeAd,
            inAppBidding
        )?.let {
            adNetworkHandler = it.handler
            currentConfig = it.config
        }
    }
}
