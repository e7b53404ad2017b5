/*
 * Wraps an AppLovin native ad for verification. It hands load callbacks, the event id and the
 * creative id to an AppLovinAdTracker, which is built once at construction from the registry's
 * AppLovin native config. The ad object is held only weakly and is read as a MaxAd for the unit id
 * and size. Once clear() runs, the getters that rely on the tracker return null or an empty
 * string, because both the reference and the tracker are dropped.
 */
package p.haeg.ads

import android.app.Activity
import android.view.ViewGroup
import com.mibefen.sdk.engine.AdSdk
import com.mibefen.sdk.engine.adformat.AdFormat
import com.applovin.mediation.MaxAd
import java.lang.ref.WeakReference

class AppLovinNativeAdapter(adView: Any, private val mediatorExtraData: AdInfo) : BaseVerificationAdapter() {
    private var adViewReference: WeakReference<Any>? =
        WeakReference(adView)
    private var nativeAd: AppLovinAdTracker? = null

    init {
        nativeAd = AppLovinAdTracker(
            nativeAdapter,
            mediatorExtraData.mediatorSdk,
            AdFormat.NATIVE,
            mediatorExtraData.getExtra("placement_id")
        )
    }

    override fun getMediatorSdk(): AdSdk {
        return mediatorExtraData.mediatorSdk
    }

    /**
     * Returns null if the referent was collected, if clear() has run, or if the object is not a
     * MaxAd.
     */
    private fun getMaxAd(): MaxAd? {
        return adViewReference?.get() as? MaxAd
    }

    override fun getEventId(): String? {
        return nativeAd?.eventId
    }

    override fun getAdType(): AdType = AdType.NATIVE_AD

    override fun getAdUnitId(): String {
        return getMaxAd()?.adUnitId ?: ""
    }

    override fun getMediatorPlacement(): String? {
        return mediatorExtraData.mediatorPlacement
    }

    override fun getAdSdk(): AdSdk {
        return AdSdk.APPLOVIN
    }

    override fun setActivity(activity: Activity?) {
        // not needed
    }

    override fun getCreativeId(objectToSearch: Any?): String {
        return nativeAd?.getCreativeId() ?: ""
    }

    override fun getAdNetworkName(): String? {
        return null
    }

    override fun getAdViewGroup(): ViewGroup? {
        // not needed
        return null
    }

    override fun getAdNetworkUnitId(): String? {
        return null
    }

    override fun onAdLoaded(data: Any?) {
        // The tracker receives the loaded data only through a weak reference.
        nativeAd?.onAdReady(WeakReference(data))
    }

    override fun onReset() {
        // not needed
    }

    /**
     * This is a getter with no backing field, so init can use it even though it is declared below.
     * The registry is queried on every access, and the cast throws if a different type comes back.
     */
    private val nativeAdapter: AdNetworkConfig
        get() = AdapterRegistry.getInstance()
            .getAdObject(AdSdk.APPLOVIN, AdFormat.NATIVE) as AdNetworkConfig

    override fun getAdLoadCallback(): AdLoadCallback2<Any>? {
        return nativeAd
    }

    override fun release() {
        nativeAd?.release()
    }

    /**
     * Releases the mediator data and resets the tracker, then nulls the tracker so later calls
     * fall back to null or empty results.
     */
    override fun clear() {
        adViewReference?.clear()
        adViewReference = null
        mediatorExtraData.release()
        nativeAd?.reset()
        nativeAd = null
    }

    override fun getBannerAdFormat(): AdCallbackHolder {
        // Without a MaxAd or a size, this falls back to a holder for the native format; a 300x250
        // size gives AdCallbackHolder(300, 250).
        val s = getMaxAd()?.size ?: return AdCallbackHolder(AdFormat.NATIVE)
        return AdCallbackHolder(s.width, s.height)
    }
}
