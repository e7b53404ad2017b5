/*
 * Adapts a Nimbus banner to the base ad network ad. Initialization runs from the loaded ad,
 * updateMediatorData builds the ad data from the in-app bidding object, and onAdLoaded passes that
 * object to the base class and then looks for a WebView in the Nimbus response. Verification does
 * not wait for this format.
 */
package p.haeg.ads

import android.webkit.WebView

import com.adsbynimbus.request.NimbusResponse
import com.mibefen.sdk.adapter.VerificationStatus
import com.mibefen.sdk.engine.AdSdk
import com.mibefen.sdk.engine.adformat.AdFormat

internal class NimbusBannerAdapter(adNetworkParams: AdNetworkParams) :
    BaseAdNetworkAd<Any>(
        adNetworkParams,
        AdNetworkConfigWrapper(
            AdNetworkConfig4(
                adNetworkParams.eventBus,
                adNetworkParams.scope, AdSdk.NIMBUS, AdFormat.BANNER
            )
        ),
    ) {
    init {
        initialize(adNetworkParams.loadedAd, adNetworkParams.mediatorExtraData, null)
    }

    override fun updateMediatorData(adView: Any?, mediatorExtraData: AdInfo2?) {
        // adData becomes null when there is no in-app bidding object.
        val adData = getNetworkParams().getInAppBidding()?.let {
            NimbusBannerAdData(
                it,
                getNetworkParams().getMetaDataExtractor() as NimbusMetaDataExtractor,
                mediatorExtraData,
                AdType.NATIVE_BANNER_AD
            )
        }
        this.adData = adData
    }

    override fun getVerificationStatusInternal(): VerificationStatus {
        return VerificationStatus.DO_NOT_WAIT
    }

    override fun onAdLoaded(adNetworkView: Any?) {
        getNetworkParams().getInAppBidding() ?: return
        // The base class receives the in-app bidding object, not the view passed in.
        super.onAdLoaded(getNetworkParams().getInAppBidding())

        val webViewClass = WebView::class.java
        val response: NimbusResponse = NimbusResponseResolver.fromNetworkParams(getNetworkParams()) ?: return
        val handler = webViewHandler
        // Any WebView found in the response goes to the handler read into a local just above.
        ViewFinder2.findView(webViewClass, response, 10) { webView ->
            handler.handleWebView(webView as WebView)
        }
    }

    override fun bindView(adNetworkView: Any?) {
    }
}
