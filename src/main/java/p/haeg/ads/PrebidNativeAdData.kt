/*
 * Presents a Prebid in-app bidding result as an ad holder. Ad details come from the Prebid
 * extractor and placement details from the mediator's AdInfo. With no AdInfo, the mediator-based
 * values become null, or an empty unit id and a new banner callback holder. onAdLoaded resolves
 * the Prebid object and gives it to the extractor. clear detaches the hierarchy listener when the
 * bidding object is a ViewGroup, then releases the mediator data.
 */
package p.haeg.ads

import android.view.ViewGroup
import com.mibefen.sdk.engine.AdSdk
import com.mibefen.sdk.engine.adformat.AdFormat
import com.mibefen.sdk.engine.adnetworks.inappbidding.InAppBidding
import java.lang.ref.WeakReference

class PrebidNativeAdData(
    private val inAppBidding: InAppBidding,
    private val dataExtractor: PrebidAdapterBase,
    private val mediatorData: AdInfo? = null,
    override val formatClass: AdType? = null
) : AbstractAdHolder(), AdContainerAware {

    /**
     * Ignores objectToSearch and returns whatever creative id the extractor holds.
     */
    override fun getCreativeId(objectToSearch: Any?): String? {
        return dataExtractor.creativeId
    }

    override val adId: String?
        get() = dataExtractor.mraidData

    override val adNetworkDetails: RenderType?
        get() = dataExtractor.mediaType

    override val adUnitId: String
        get() = mediatorData?.adUnitId ?: ""

    override val mediatorPlacement: String?
        get() = mediatorData?.placement

    override val adViewGroup: ViewGroup?
        get() = mediatorData?.adViewGroup as? ViewGroup

    override val adNetworkUnitId: String?
        get() = dataExtractor.adUnitId

    override fun getAdSdk(): AdSdk = AdSdk.PREBID

    override fun getBannerAdFormat(): AdCallbackHolder {
        return mediatorData?.getFormat(AdFormat.BANNER)
            ?: AdCallbackHolder(AdFormat.BANNER)
    }

    override val mediatorSdk: AdSdk?
        get() = mediatorData?.sdk

    override fun reload() {
    }

    override fun onAdLoaded(data: Any?) {
        // The resolved object is wrapped in a WeakReference, so the extractor's reference alone
        // does not keep it in memory.
        dataExtractor.getPrebidObject(WeakReference(PrebidObjectResolver.getPrebidObject(inAppBidding, mediatorData)))
    }

    override fun getAdClassType(): Nothing? = null

    override val dataExtractorRef: PrebidAdapterBase?
        get() = dataExtractor

    override fun clear() {
        (inAppBidding as? ViewGroup)?.apply {
            setOnHierarchyChangeListener(null)
        }
        // Runs after the listener is removed and before the mediator data is released.
        super.clear()
        mediatorData?.release()
    }
}
