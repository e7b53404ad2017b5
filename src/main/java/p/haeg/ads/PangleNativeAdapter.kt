/*
 * Exposes a loaded Pangle ad through the SDK's provider methods. Ids and the mediator come from
 * the AdInfo, and creative details come from the supplied AdCreative. For BANNER format, a
 * PAGBannerAd is unwrapped to its bannerView, both when onAdLoaded hands the view to the extractor
 * and when getContainer returns it. Setup, listener hooks and the network view, listener and
 * object getters do nothing or return null.
 */
package p.haeg.ads

import android.app.Activity
import android.view.ViewGroup
import com.mibefen.sdk.engine.AdSdk
import com.mibefen.sdk.engine.adformat.AdFormat
import com.bytedance.sdk.openadsdk.api.banner.PAGBannerAd
import java.lang.ref.WeakReference

internal class PangleNativeAdapter(
    private val mediatorExtraData: AdInfo,
    private val nativeFormatClass: AdType,
    private val adFormat: AdFormat,
    private val metaDataExtractor: AdCreative<Any>
) : BaseSdkStatusProvider(), AdContainerAware {

    /**
     * The argument is ignored and the id comes from the extractor.
     */
    override fun findCreativeId(objectToSearch: Any): String? {
        return metaDataExtractor.getCreativeId()
    }

    fun isBannerAd(view: Any?): Boolean {
        // The class name is checked first, so the is-test runs only when the Pangle banner class
        // is present.
        return CommonUtils.classExists("com.bytedance.sdk.openadsdk.api.banner.PAGBannerAd") &&
                view is PAGBannerAd
    }

    override fun getAdUnitId(): String {
        return mediatorExtraData.adUnitId
    }

    override fun getCreativeId(): String? {
        return mediatorExtraData.creativeId
    }

    override fun getContainer(): ViewGroup? {
        // A ViewGroup ad object is returned as is. For a banner, its bannerView is returned if
        // that view is a ViewGroup, and every other case yields null.
        return  if (mediatorExtraData.adObject is ViewGroup) {
            mediatorExtraData.adObject as ViewGroup
        } else if (adFormat == AdFormat.BANNER && isBannerAd(mediatorExtraData.adObject)) {
            (mediatorExtraData.adObject as PAGBannerAd).bannerView as? ViewGroup
        } else {
             null
        }
    }

    override fun getAdSdk(): AdSdk {
        return AdSdk.PANGLE
    }

    override fun getAdSize(): AdUnitConfig {
        // This always requests the BANNER size, whatever adFormat is.
        return mediatorExtraData.getAdSize(AdFormat.BANNER)
    }

    override fun getMediatorSdk(): AdSdk {
        return mediatorExtraData.mediatorSdk
    }

    override fun setup(activity: Activity) {
    }

    override fun getMetaDataExtractor(): AdCreative<Any> {
        return metaDataExtractor
    }

    override fun activateListener() {
    }

    @Synchronized
    override fun onAdLoaded(view: Any?) {
        var contentView: Any? = view
        if (adFormat == AdFormat.BANNER && isBannerAd(view)) {
            contentView = (view as PAGBannerAd).bannerView
        }
        metaDataExtractor.setAdView(WeakReference(contentView))
    }

    override fun clearData() {
        metaDataExtractor.clear()
    }

    override fun deactivateListener() {
    }

    override fun getAdNetworkView(): Nothing? {
        return null
    }

    override fun getAdNetworkListener(): Nothing? {
        return null
    }

    override fun getAdNetworkObject(): Nothing? {
        return null
    }

    override fun getAdType(): AdType {
        return when (adFormat) {
            // For NATIVE or any other format, the value comes from nativeFormatClass and not from
            // the extractor.
            AdFormat.BANNER, AdFormat.INTERSTITIAL, AdFormat.REWARDED -> getMetaDataExtractor().getAdType()
            else -> nativeFormatClass
        }
    }
}
