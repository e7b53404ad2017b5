/*
 * Builds the lifecycle handler for a mediated Prebid interstitial. An AdViewIdResolver is
 * registered as the params' metadata extractor. When the Prebid object resolves, the resolver is
 * given that object before its data type and VAST flag are read. The data type and mediation SDK
 * then choose a set of reflection ids, and the VAST flag chooses which handler class receives
 * them.
 */
package p.haeg.ads

import com.mibefen.sdk.engine.AdSdk
import java.lang.ref.WeakReference

class AdHandlerFactory : AdFactory {
    override fun createAdHandler(adNetworkParams: AdNetworkParams): AdLifecycleListener {

        val refProvider = AdViewIdResolver(adNetworkParams)

        adNetworkParams.setMetaDataExtractor(refProvider)

        // When no Prebid object resolves, onAdReady is skipped and the resolver is left without an
        // ad object. The WeakReference lets the resolver see the object without keeping it alive.
        PrebidObjectResolver.resolvePrebidObject(adNetworkParams)
            ?.let { refProvider.onAdReady(WeakReference(it)) }

        val refIds = resolveRefIds(adNetworkParams, refProvider.getAdDataType())

        // The handler class depends only on isVast, while the ids depend on getAdDataType. For
        // example, an MRAID type with isVast false gives PrebidInterstitialAdapter4 with the MRAID
        // webview and dialog ids.
        return if (refProvider.isVast()) {
            PrebidInterstitialVastAd(adNetworkParams, refIds)
        } else {
            PrebidInterstitialAdapter4(adNetworkParams, refIds)
        }
    }

    /**
     * ADMOB and MAX each get their own MRAID webview and dialog ids. Any other SDK gets the
     * no-argument PrebidMediationRefIdParams.
     */
    fun createInterstitialMraidPair(adNetworkParams: AdNetworkParams): PrebidMediationRefIdParams {
        return when (adNetworkParams.mediatorExtraData.sdk) {
            AdSdk.ADMOB -> {
                PrebidMediationRefIdParams(
                    ReflectionId.PREBID_ADMOB_INTERSTITIAL_MRAID_WEBVIEW,
                    ReflectionId.PREBID_ADMOB_INTERSTITIAL_MRAID_DIALOG,
                )
            }
            AdSdk.MAX -> {
                PrebidMediationRefIdParams(
                    ReflectionId.PREBID_MAX_INTERSTITIAL_MRAID_WEBVIEW,
                    ReflectionId.PREBID_MAX_INTERSTITIAL_MRAID_DIALOG,
                )
            }
            else -> {
                PrebidMediationRefIdParams()
            }
        }
    }

    /**
     * Same SDK split as the MRAID pair, but VAST adds a third id for the ExoPlayer.
     */
    fun createInterstitialVastPair(adNetworkParams: AdNetworkParams): PrebidMediationRefIdParams {
        return when (adNetworkParams.mediatorExtraData.sdk) {
            AdSdk.ADMOB -> {
                PrebidMediationRefIdParams(
                    ReflectionId.PREBID_ADMOB_INTERSTITIAL_VAST_WEBVIEW,
                    ReflectionId.PREBID_ADMOB_INTERSTITIAL_VAST_DIALOG,
                    ReflectionId.PREBID_ADMOB_INTERSTITIAL_VAST_EXOPLAYER
                )
            }
            AdSdk.MAX -> {
                PrebidMediationRefIdParams(
                    ReflectionId.PREBID_MAX_INTERSTITIAL_VAST_WEBVIEW,
                    ReflectionId.PREBID_MAX_INTERSTITIAL_VAST_DIALOG,
                    ReflectionId.PREBID_MAX_INTERSTITIAL_VAST_EXOPLAYER
                )
            }
            else -> {
                PrebidMediationRefIdParams()
            }
        }
    }

    /**
     * Any data type other than MRAID or VAST yields empty params, whatever the SDK.
     */
    fun resolveRefIds(
        adNetworkParams: AdNetworkParams,
        adDataType: AdDataType
    ): PrebidMediationRefIdParams {
        return when (adDataType) {
            AdDataType.MRAID -> {
                createInterstitialMraidPair(adNetworkParams)
            }

            AdDataType.VAST -> {
                createInterstitialVastPair(adNetworkParams)
            }

            else -> {
                PrebidMediationRefIdParams()
            }
        }
    }
}
