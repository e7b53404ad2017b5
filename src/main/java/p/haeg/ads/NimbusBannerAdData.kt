/*
 * Exposes an in-app bidding banner for the NIMBUS SDK through the AbstractAdHolder contract. Bid,
 * creative, markup and render values come from a PrebidBidResponse, while placement, view, ad-unit
 * and mediator values come from an optional AdInfo. Without that AdInfo, the mediator getters
 * return null, getAdUnitId returns an empty string, and the format config falls back to a plain
 * banner AdUnitConfig.
 */
package p.haeg.ads

import android.view.ViewGroup
import com.mibefen.sdk.engine.AdSdk
import com.mibefen.sdk.engine.adformat.AdFormat
import com.mibefen.sdk.engine.adnetworks.inappbidding.InAppBidding
import java.lang.ref.WeakReference

internal class NimbusBannerAdData(
    private val inAppBidding: InAppBidding,
    override val dataExtractor: PrebidBidResponse,
    private val mediatorExtraData: AdInfo? = null,
    override val nativeFormatClass: AdType? = null,
) : AbstractAdHolder(), AdContainerAware {


    /**
     * The bid id is read from the MRAID markup of the bid response, not from a separate id field.
     */
    override fun getBidId(): String = dataExtractor.getMraidMarkup()

    override fun getCreativeId(objectToSearch: Any?): String? = dataExtractor.getCreativeId()

    override fun getMediatorPlacement(): String? = mediatorExtraData?.mediatorPlacement

    override fun getUnsupportedData(): Void? = null

    override fun getAdViewGroup(): ViewGroup? = mediatorExtraData?.adView as? ViewGroup

    override fun onAdLoaded(adObject: Any?) {
        // The adObject argument is ignored; readiness is passed to the bid response with a weak
        // reference to the InAppBidding instead.
        dataExtractor.onAdReady(WeakReference(inAppBidding))
    }

    override fun getAdSdk(): AdSdk = AdSdk.NIMBUS

    override fun getAdFormatConfig(): AdUnitConfig =
        mediatorExtraData?.getAdUnitConfig(AdFormat.BANNER) ?: AdUnitConfig(AdFormat.BANNER)

    /**
     * Base clearing runs first, then any loading indicator held by the mediator data is hidden.
     */
    override fun clear() {
        super.clear()
        mediatorExtraData?.hideLoading()
    }

    override fun getAdUnitId(): String {
        return mediatorExtraData?.adUnitId ?: ""
    }

    override fun getRenderType(): RenderType {
        return dataExtractor.getCreativeType()
    }

    override fun getMediatorSdk() = mediatorExtraData?.mediatorSdk

    override fun onPause() {
    }

    /**
     * The ad source is the VAST markup taken from the bid response.
     */
    override fun getAdSource(): String {
        return dataExtractor.getVastMarkup()
    }
}
