/*
 * Checks whether a loaded ad carries a prebid cache id and, on a match, returns a factory for its
 * ad format. The config comes from AdapterRegistry once, at construction. resolve pulls an id from
 * the ad: for native ads by a reflective lookup, for other formats by regex on a String ad object.
 * It compares the id with the "hb_cache_id" or "hb_uuid" value from the prebid object and returns
 * a factory only when one of them equals it.
 */
package p.haeg.ads

import android.util.ArrayMap
import com.mibefen.sdk.engine.adformat.AdFormat

class PrebidCacheResolver(private val adNetworkParams: AdNetworkParams) :
    AdDataResolver {

    /**
     * This is null when the registry entry is not a PlayerConfigProvider. With no regex list,
     * extraction then yields null.
     */
    private var prebidConfig: AdNetworkConfig2? = null
    private var cacheId: String? = null

    init {
        loadPrebidConfig()
    }

    override fun resolve(metaDataExtractor: AdLoadCallback2<*>?): AdNetworkFactory2? {
        // Without a prebid object, resolve stops here before any extraction.
        if (!hasPrebidData()) return null

        cacheId = extractCacheId(metaDataExtractor)
        cacheId?.let {
            m.i0.a_2.r(it)
        }

        val prebidData = getPrebidData()
        // A missing key becomes "". Example: a map with hb_cache_id "abc" and an extracted id
        // "abc" gives a factory, while "xyz" gives null.
        val prebidId: Any = prebidData["hb_cache_id"] ?: ""
        val prebidUUID: Any = prebidData["hb_uuid"] ?: ""

        return when (cacheId) {
            // cacheId is a var property, so it cannot be smart-cast. The elvis only satisfies the
            // type, since a matched id equals a non-null value.
            prebidId, prebidUUID -> createCacheResolver(cacheId ?: "")
            else -> null
        }
    }

    private fun extractCacheId(metaDataExtractor: AdLoadCallback2<*>?): String? {
        return when (adNetworkParams.mediatorExtraData.adFormat) {
            // Native ads ignore the callback and read the id from the loaded ad instead.
            AdFormat.NATIVE -> extractNativeCacheId()
            else -> (metaDataExtractor?.adObject as? String)?.let {
                CacheIdExtractor.extractByRegex(prebidConfig?.adUuidRegexList, it)
            }
        }
    }

    /**
     * resolve calls this and then getPrebidData, so the prebid object is resolved twice per call.
     */
    override fun hasPrebidData(): Boolean =
        PrebidObjectResolver.resolvePrebidObject(adNetworkParams) != null

    private fun loadPrebidConfig() {
        prebidConfig =
            AdapterRegistry.getInstance()
                .getAdObject(
                    adNetworkParams.mediatorExtraData.adSdk,
                    adNetworkParams.mediatorExtraData.adFormat
                )
                .let { (it as? PlayerConfigProvider)?.reporter }
    }

    private fun createCacheResolver(prebidUUID: String): AdNetworkFactory2? {
        return when (adNetworkParams.mediatorExtraData.adFormat) {
            // BANNER, INTERSTITIAL, REWARDED and NATIVE each get their own factory; any other
            // format gets null.
            AdFormat.BANNER -> BidderAdFactory(prebidUUID)
            AdFormat.INTERSTITIAL -> {
                val cacheResolver = BidderAdapterFactory(
                    prebidUUID
                )
                cacheResolver
            }
            AdFormat.REWARDED -> RewardedCacheResolver(prebidUUID)
            AdFormat.NATIVE -> NativeCacheResolver(InAppBidderFactory(), prebidUUID)
            else -> null
        }
    }

    private fun extractNativeCacheId(): String? =
        CreativeFetcher.getStringOrEmpty(
            AdObjectType.GAM_PREBID_NATIVE_STRING,
            adNetworkParams.loadedAd,
            "hb_cache_id",
            null,
            prebidConfig?.adData?.md
        )
            .firstOrNull {
                // Only the first found string that contains "http" is used.
                it.`object`.contains("http")
            }
            ?.`object`
            ?.let { CacheIdExtractor.extractSegment("hb_cache_id", it) ?: it }
            ?.let {
                // The first configured regex that matches wins, and its first match is the id.
                prebidConfig?.adUuidRegexList
                    ?.firstNotNullOfOrNull { nativeConfig ->
                        nativeConfig.reg.toRegex().findAll(it).toList().firstOrNull()
                    }
                    ?.value
            }

    private fun getPrebidData(): ArrayMap<*, *> =
        PrebidObjectResolver.resolvePrebidObject(adNetworkParams)
            ?.let {
                // The map holding hb_cache_id is preferred, then the one holding hb_uuid. An empty
                // map makes both lookups in resolve fall back to "".
                findPrebidValue(it, "hb_cache_id")
                    ?: findPrebidValue(it, "hb_uuid")
                    ?: ArrayMap()
            }
            ?: ArrayMap<Any, Any>()

    /**
     * This returns the container the reflected value was found in, or null when that container is
     * not an ArrayMap.
     */
    private fun findPrebidValue(prebidData: Any, key: String): ArrayMap<*, *>? =
        CreativeFetcher.findReflectionResult(
            AdObjectType.PREBID_OBJECT,
            prebidData,
            key,
            prebidConfig?.adDialogConfig?.md
        )?.parent as? ArrayMap<*, *>

}
