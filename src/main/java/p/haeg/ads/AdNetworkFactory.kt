/*
 * Builds the tracker object for an ad that was delivered through a mediation SDK, choosing first
 * by ad format and then by mediator. For GAM, a metadata extractor is built over the loaded ad and
 * resolvers are asked for a factory. For AdMob and MAX, the adapter name must match the registry's
 * configured adapter list before a Prebid adapter is built with mediator-specific object types.
 * When a tracker is produced, createForFormat calls setSdk(PREBID) on the shared AdInfo, so
 * callers see that change. createNative uses the same mediator split for native ads, but returns
 * an AdPair and requires in-app bidding data.
 */
package p.haeg.ads

import com.mibefen.sdk.engine.AdSdk
import com.mibefen.sdk.engine.adformat.AdFormat
import com.mibefen.sdk.engine.adnetworks.inappbidding.InAppBidding
import java.lang.ref.WeakReference

object AdNetworkFactory {


    /**
     * Formats other than banner, interstitial and rewarded fall through to the empty branch, so
     * they return null and leave the mediator data untouched.
     */
    fun createForFormat(
        adFormat: AdFormat,
        adNetworkParams: AdNetworkParams,
    ): AdLifecycleListener? {

        var adNetworkAd: AdLifecycleListener? = null
        // The mediator is read here, before setSdk is called on the same AdInfo at the end, so the
        // per-format builders branch on the original mediator.
        val mediationSdk: AdSdk = adNetworkParams.mediatorExtraData.mediatorSdk

        when (adFormat) {
            AdFormat.BANNER -> {
                adNetworkAd = createBanner(mediationSdk, adNetworkParams)
            }

            AdFormat.INTERSTITIAL -> {
                adNetworkAd = createInterstitial(mediationSdk, adNetworkParams)
            }

            AdFormat.REWARDED -> {
                adNetworkAd = createRewarded(mediationSdk, adNetworkParams)
            }

            else -> {}
        }

        // setSdk is called only on success; a null result keeps the original mediator on the
        // AdInfo.
        if (adNetworkAd != null) adNetworkParams.mediatorExtraData.setSdk(AdSdk.PREBID)

        return adNetworkAd
    }


    /**
     * AdMob and MAX both get the generic AdHandlerFactory handler, but only when the adapter is
     * allowed. GAM needs the Prebid cache resolver to return a factory. Any other mediator yields
     * null.
     */
    private fun createInterstitial(adSdk: AdSdk, adNetworkParams: AdNetworkParams): AdLifecycleListener? {
        var adNetworkAd: AdLifecycleListener? = null
        when (adSdk) {
            AdSdk.GAM -> {
                // If resolve returns null, the let block is skipped and the result stays null.
                PrebidCacheResolver(adNetworkParams).resolve(buildGamParams(adNetworkParams))?.let {
                    adNetworkAd = it.createAdNetwork(adNetworkParams)
                }
            }

            AdSdk.ADMOB -> {
                isAdapterAllowed(adNetworkParams.unitTag, adSdk, AdFormat.INTERSTITIAL).also {
                    if (it) adNetworkAd = AdHandlerFactory().createAdHandler(adNetworkParams)
                }
            }

            AdSdk.MAX -> {
                isAdapterAllowed(adNetworkParams.unitTag, adSdk, AdFormat.INTERSTITIAL).also {
                    if (it) adNetworkAd = AdHandlerFactory().createAdHandler(adNetworkParams)
                }
            }

            else -> {
                onUnsupportedFormat(AdFormat.INTERSTITIAL)
            }
        }
        return adNetworkAd
    }


    /**
     * The gating is the same as for interstitials, but AdMob and MAX get a PrebidRewardedAdapter2.
     * Each is given three mediator-specific object types, in the order webview, dialog, exoplayer.
     */
    private fun createRewarded(
        adSdk: AdSdk,
        adNetworkParams: AdNetworkParams
    ): AdLifecycleListener? {
        var adNetworkAd: AdLifecycleListener? = null
        when (adSdk) {
            AdSdk.GAM -> {
                PrebidCacheResolver(adNetworkParams).resolve(buildGamParams(adNetworkParams))?.let {
                    adNetworkAd = it.createAdNetwork(adNetworkParams)
                }
            }

            AdSdk.ADMOB -> {
                isAdapterAllowed(adNetworkParams.unitTag, adSdk, AdFormat.REWARDED).also {
                    if (it) adNetworkAd = PrebidRewardedAdapter2(
                        adNetworkParams,
                        PrebidMediationRefIdParams(
                            AdObjectType.PREBID_ADMOB_REWARDED_VAST_WEBVIEW,
                            AdObjectType.PREBID_ADMOB_REWARDED_VAST_DIALOG,
                            AdObjectType.PREBID_ADMOB_REWARDED_VAST_EXOPLAYER
                        )
                    )
                }

            }

            AdSdk.MAX -> {
                isAdapterAllowed(adNetworkParams.unitTag, adSdk, AdFormat.REWARDED).also {
                    if (it) adNetworkAd = PrebidRewardedAdapter2(
                        adNetworkParams,
                        PrebidMediationRefIdParams(
                            AdObjectType.PREBID_MAX_REWARDED_VAST_WEBVIEW,
                            AdObjectType.PREBID_MAX_REWARDED_VAST_DIALOG,
                            AdObjectType.PREBID_MAX_REWARDED_VAST_EXOPLAYER
                        )
                    )
                }
            }

            else -> {
                onUnsupportedFormat(AdFormat.REWARDED)
            }
        }
        return adNetworkAd
    }

    /**
     * For GAM, one extractor is built and shared by both resolvers, which are tried in list order.
     * NimbusBidValidator therefore takes precedence over PrebidCacheResolver. If neither resolves,
     * the result falls through as null.
     */
    private fun createBanner(
        adSdk: AdSdk,
        adNetworkParams: AdNetworkParams
    ): AdLifecycleListener? {
        var adNetworkAd: AdLifecycleListener? = null
        when (adSdk) {
            AdSdk.GAM -> {
                val extractor = buildGamParams(adNetworkParams)
                val resolvers = listOf(NimbusBidValidator(adNetworkParams), PrebidCacheResolver(adNetworkParams))
                for (resolver in resolvers) {
                    resolver.resolve(extractor)?.let {
                        adNetworkAd = it.createAdNetwork(adNetworkParams)
                        // Returning here stops at the first resolver that yields a factory, so the
                        // cache resolver never runs after a Nimbus match.
                        return adNetworkAd
                    }
                }
            }

            AdSdk.ADMOB -> {
                if (isAdapterAllowed(adNetworkParams.unitTag, adSdk, AdFormat.BANNER)) {
                    adNetworkAd = PrebidBannerAdapter3(
                        adNetworkParams,
                        PrebidMediationRefIdParams(AdObjectType.PREBID_ADMOB_BANNER_MRAID_WEBVIEW)
                    )
                }
            }
            AdSdk.MAX -> {
                if (isAdapterAllowed(adNetworkParams.unitTag, adSdk, AdFormat.BANNER)) {
                    adNetworkAd = PrebidBannerAdapter3(
                        adNetworkParams,
                        PrebidMediationRefIdParams(AdObjectType.PREBID_MAX_BANNER_MRAID_WEBVIEW)
                    )
                }
            }
            else -> {
                onUnsupportedFormat(AdFormat.BANNER)
            }
        }
        return adNetworkAd
    }

    /**
     * The GAM path resolves with no extractor and uses the result only if it is a
     * NativeCacheResolver with a bidderFactory. The AdMob and MAX paths pair an
     * AdapterJsonExtractor with native ad data keyed by a mediator-specific UUID object type.
     */
    fun createNative(
        mediatorExtraData: AdInfo,
        ad: Any?,
        inAppBidding: InAppBidding?,
        adapterName: String?,
        nativeFormatClass: AdType
    ): AdPair? {
        // Without in-app bidding data, no mediator gets a native pair.
        if (inAppBidding == null) return null

        return when (mediatorExtraData.mediatorSdk) {
            AdSdk.GAM -> {
                val params = buildParams(mediatorExtraData, ad, inAppBidding)
                val nativeCacheAdapter = PrebidCacheResolver(params).resolve(null)
                (nativeCacheAdapter as? NativeCacheResolver)?.let{
                    it.bidderFactory?.createBidder(
                        ad,
                        inAppBidding,
                        mediatorExtraData,
                        nativeFormatClass,
                        it.cacheAdapterName
                    )
                }
            }

            AdSdk.ADMOB -> {
                if (isAdapterAllowed(adapterName, mediatorExtraData.mediatorSdk, AdFormat.NATIVE)) {
                    val cacheIdAdapter = PrebidCacheIdResolver(
                        buildParams(mediatorExtraData,ad,inAppBidding),
                        AdObjectType.PREBID_ADMOB_NATIVE_STRING_UUID
                    )
                    AdPair(
                        AdapterJsonExtractor(),
                        PrebidNativeAdData(
                            inAppBidding,
                            cacheIdAdapter,
                            mediatorExtraData,
                            nativeFormatClass,
                        )
                    )
                } else null
            }

            AdSdk.MAX -> {
                if (isAdapterAllowed(adapterName, mediatorExtraData.mediatorSdk, AdFormat.NATIVE)) {
                    val cacheIdAdapter = PrebidCacheIdResolver(
                        buildParams(mediatorExtraData,ad,inAppBidding),
                        AdObjectType.PREBID_MAX_NATIVE_STRING_UUID
                    )
                    AdPair(
                        AdapterJsonExtractor(),
                        PrebidNativeAdData(
                            inAppBidding,
                            cacheIdAdapter,
                            mediatorExtraData,
                            nativeFormatClass,
                        )
                    )
                } else null
            }

            else -> {
                onUnsupportedFormat(AdFormat.NATIVE)
                null
            }
        }

    }
    /**
     * Each call creates a new reporter and a new event bus on the IO scope, so params built
     * separately never share event streams.
     */
    fun buildParams(
        mediatorExtraData: AdInfo?,
        ad: Any?,
        inAppBidding: InAppBidding?
    ): AdNetworkParams = AdNetworkParams(
        AdVerificationReporter(), mediatorExtraData, ad, EventBus2(CoroutineScopes.ioScope), inAppBidding = inAppBidding
    )

    /**
     * The check is a substring match against the configured adapter list. For example, the name
     * "x.PrebidAdMobAdapter" passes if the list holds "PrebidAdMob". It returns false for a null
     * name, a registry object that is not a PlayerConfigProvider, a null list, or an empty list.
     */
    private fun isAdapterAllowed(
        adapterName: String?,
        mediationSdk: AdSdk,
        adFormat: AdFormat
    ): Boolean {
        if (adapterName == null) return false
        return (AdapterRegistry.getInstance().getAdObject(mediationSdk, adFormat) as? PlayerConfigProvider)
            ?.reporter?.adapters?.any { adapterName.contains(it) } == true
    }

    private fun onUnsupportedFormat(adFormat: AdFormat) {
    }

    /**
     * The config is looked up with the format stored on the AdInfo, and the extractor is marked
     * UNCACHEABLE. onAdReady runs immediately with a weak reference, so extraction happens at
     * build time without keeping the ad alive.
     */
    private fun buildGamParams(adNetworkParams: AdNetworkParams): NimbusMetaDataExtractor {
        val adFormat = adNetworkParams.mediatorExtraData.format
        val created = AdapterRegistry.getInstance()
            .getAdObject(AdSdk.GAM, adFormat) as? BaseAdConfig
        val params = NimbusMetaDataExtractor(
            created,
            adNetworkParams.mediatorExtraData.mediatorSdk,
            adFormat,
            AdObjectType.UNCACHEABLE
        )
        params.onAdReady(WeakReference(adNetworkParams.loadedAd))
        return params
    }
}
