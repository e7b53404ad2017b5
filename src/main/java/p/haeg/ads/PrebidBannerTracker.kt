/*
 * Tracks a Prebid banner, configured as PREBID, BANNER and VAST with an ExoPlayer playback
 * adapter. Its own ExoPlayerHandler over adRef is created before initAdView runs.
 * Player-data-ready events are posted to the event bus at most once per lifecycle, and
 * releaseResources clears that state.
 */
package p.haeg.ads

import com.mibefen.sdk.adapter.VerificationStatus
import com.mibefen.sdk.engine.AdSdk
import com.mibefen.sdk.engine.adformat.AdFormat
import java.util.concurrent.atomic.AtomicBoolean

class PrebidBannerTracker(
    adNetworkParams: AdNetworkParams
) : BaseAdNetworkAd(
    adNetworkParams,
    AdNetworkConfigHolder(
        AdNetworkConfig4(
            adNetworkParams.eventBus,
            adNetworkParams.scope,
            AdSdk.PREBID,
            AdFormat.BANNER,
            playerTracker = ExoPlayerPlaybackAdapter2(
                PlayerParams(
                    AdSdk.PREBID,
                    AdFormat.BANNER,
                    AdDataType.VAST,
                    adNetworkParams.scope,
                    AdObjectType.UNCACHEABLE,
                )
            )
        )
    )
) {
    private val dataReadySent = AtomicBoolean(false)
    private var adRenderer: ExoPlayerHandler?

    init {
        adRenderer = ExoPlayerHandler(
            adRef,
            PlayerParams(
                AdSdk.PREBID,
                AdFormat.BANNER,
                AdDataType.VAST,
                adNetworkParams.scope,
                AdObjectType.UNCACHEABLE,
            )
        )
        initAdView(
            adNetworkParams.loadedAd,
            adNetworkParams.mediatorExtraData,
            null,
        )
    }

    override fun onAdViewUpdated(adView: Any?, mediatorExtraData: AdInfo) {
        // This requires the params' metaDataExtractor to be a PrebidMetaDataExtractor; the cast
        // throws otherwise.
        nativeAdData = PrebidNativeAdData(
            PrebidInAppBidding(adView),
            adNetworkParams.metaDataExtractor as PrebidMetaDataExtractor,
            mediatorExtraData,
            adType = AdType.NATIVE_BANNER_AD
        )

    }

    override fun onAdPlayerDataReady(view: Any?) {
        // The flag limits the posting to once until releaseResources resets it.
        if (dataReadySent.get()) return
        dataReadySent.set(true)
        adNetworkParams.eventBus.post(AdEvent2.ON_AD_PLAYER_DATA_READY, view)
    }

    /**
     * The status is always DO_NOT_WAIT, so the caller never waits on this banner.
     */
    override fun getVerificationStatus(): VerificationStatus {
        return VerificationStatus.DO_NOT_WAIT
    }

    /**
     * The renderer is released and dropped, and the flag is cleared, so a reused tracker can post
     * data-ready again.
     */
    override fun releaseResources() {
        super.releaseResources()
        adRenderer?.release()
        adRenderer = null
        dataReadySent.set(false)
    }
}
