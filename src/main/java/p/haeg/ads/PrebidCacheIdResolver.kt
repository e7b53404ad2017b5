/*
 * Finds the bid's cache id once at construction and passes it to processAdView whenever an ad view
 * is loaded.
 */
package p.haeg.ads

import android.util.ArrayMap

import java.lang.ref.WeakReference

internal class PrebidCacheIdResolver(
    adNetworkParams: AdNetworkParams,
    private val uuidReflectionId: ReflectionId,
) : PrebidBidHandler(adNetworkParams) {
    private var cacheId: String? = null

    init {
        try {
            extractCacheId()
        } catch (t: Exception) {
            Logger2.logException(t)
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun loadAds(adView: WeakReference<Any?>) {
        try {
            processAdView(adView as WeakReference<Any>, cacheId ?: "")
        } catch (t: Exception) {
        }
    }

    fun extractCacheId() {
        // The lookup result is used through its parent, which must be an ArrayMap holding a String
        // under "hb_cache_id". Any other shape leaves cacheId null, and loadAds then passes an
        // empty string.
        @Suppress("UNCHECKED_CAST")
        cacheId = getBidData().adObject?.let { bidData ->
            CreativeFetcher.findValue(uuidReflectionId, bidData, "hb_cache_id", reporter?.adUuidConfig?.md)
        }?.parent?.let { it as? ArrayMap<String, Any?> }
            ?.get("hb_cache_id") as? String
    }

}
