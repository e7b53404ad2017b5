/*
 * Wraps a Prebid RewardedAdUnit, placing its own listener between the ad unit and the publisher's
 * listener. When a load reports a Prebid-rendered ad, it creates a rewarded adapter from
 * AdNetworkHandlerFactory and forwards display, click and close events to that adapter before the
 * publisher. When the ad is rendered by GAM, it finds the inner RewardedAd and routes GAM
 * callbacks back to the publisher as Prebid events. Config for both paths comes from
 * AdapterRegistry and is reloaded on reset.
 */
package p.haeg.ads

import com.mibefen.sdk.engine.AdSdk
import com.mibefen.sdk.engine.adformat.AdFormat
import com.mibefen.sdk.engine.mediators.gam.rewarded.AHGamRewardedAd
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.rewarded.RewardedAd
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback
import org.prebid.mobile.api.exceptions.AdException
import org.prebid.mobile.api.rendering.RewardedAdUnit
import org.prebid.mobile.api.rendering.listeners.RewardedAdUnitListener
import org.prebid.mobile.rendering.bidding.interfaces.RewardedEventHandler

internal class PrebidRewardedLoader(private val mediationParams: MediationParams) :
    AdWrapperBase<RewardedAdUnit>(mediationParams) {

    /**
     * Null when the publisher's listener is not a RewardedAdUnitListener, in which case every
     * forward is skipped.
     */
    private var externalListener: RewardedAdUnitListener? =
        mediationParams.adListener as? RewardedAdUnitListener
    private var gamConfig: RewardedConfig? = null
    private lateinit var internalListener: RewardedAdUnitListener


    init {
        loadConfig()
        // Must come before anything calls getInternalListener, because reading an unset lateinit
        // throws; initWrapper comes after it.
        createInternalListener()
        initWrapper()
    }

    override fun getInternalListener(): RewardedAdUnitListener = internalListener

    private fun loadConfig() {
        gamConfig = AdapterRegistry.getInstance()
            .getAdObject(AdSdk.PREBID, AdFormat.REWARDED) as? RewardedConfig
    }

    override fun reset() {
        super.reset()
        loadConfig()
    }

    override fun onStart() {
        // nop
    }

    override fun onStop2() {
        // nop
    }

    override fun buildAdData(
        view: RewardedAdUnit,
        creativeId: String?,
        excludedData: Any?
    ): AdSource {
        val eventConfig = gamConfig?.eventConfig
        // The lookup runs even when gamConfig is null, then with a null md. adUnitId is null if no
        // RewardedEventHandler is found or no id is read from it.
        val adUnitId = gamConfig.run {
            findTypedView(RewardedEventHandler::class.java, view, eventConfig?.md)
        }?.run { PrebidAdInspector.getAdUnitId(this) }

        return AdSource(
            adSdk = AdSdk.PREBID,
            adObject = view,
            adFormat = AdFormat.REWARDED,
            adUnitId = adUnitId
        )

    }

    private fun createInternalListener() {
        internalListener = object : RewardedAdUnitListener {
            override fun onAdLoaded(ad: RewardedAdUnit?) {
                // Loading is reported to the wrapper first, even for a null ad, which then reaches
                // no listener.
                notifyLoaded()
                ad ?: return
                if (PrebidAdInspector.isPrebidRendered(ad)) {
                    try {
                        val adSource = buildAdData(ad, null, null)
                        val adParams = AdNetworkParams(
                            eventsBridge = eventsBridge,
                            mediatorExtraData = adSource,
                            loadedAd = ad,
                            eventBus = eventBus,
                            ahListener = ahListener,
                            null,
                            null,
                            null,
                            inAppBidding = inAppBidding
                        )
                        adHandler =
                            AdNetworkHandlerFactory.createRewardedAdapter(
                                AdSdk.PREBID,
                                adParams
                            )
                        adHandler?.onAdLoaded(ad)
                    } catch (e: Exception) {
                        // Adapter creation errors are only logged, so the publisher still receives
                        // onAdLoaded below.
                        Logger2.logException(e)
                    }
                    externalListener?.onAdLoaded(ad)
                } else {
                    // On the GAM-rendered path the publisher's onAdLoaded is not called directly
                    // but through the load callback handed to GamRewardedAdapter2, which also gets
                    // a fresh AHGamRewardedAd. adHandler is not assigned on this path.
                    val config = gamConfig?.adObject
                    val gamAd = findTypedView(RewardedAd::class.java, ad, config?.md)

                    GamRewardedAdapter2(
                        mediationParams.copy(
                            adObject = AHGamRewardedAd(),
                            adListener = createAdLoadCallback(ad, gamAd)
                        )
                    ).notifyLoaded(gamAd)
                }
            }

            override fun onUserEarnedReward(ad: RewardedAdUnit?) {
                externalListener?.onUserEarnedReward(ad)
            }

            private fun createAdLoadCallback(
                prebidAd: RewardedAdUnit,
                gamAd: RewardedAd?
            ): RewardedAdLoadCallback {

                // Installs GAM's full-screen callback as a side effect, translating its events
                // into Prebid listener calls on prebidAd and wrapping GAM error messages in an
                // AdException; nothing is installed when gamAd is null.
                gamAd?.fullScreenContentCallback = object : FullScreenContentCallback() {
                    override fun onAdClicked() {
                        externalListener?.onAdClicked(prebidAd)
                    }

                    override fun onAdDismissedFullScreenContent() {
                        externalListener?.onAdClosed(prebidAd)
                    }

                    override fun onAdFailedToShowFullScreenContent(gamError: AdError) {
                        externalListener?.onAdFailed(
                            prebidAd, AdException(
                                "SDK internal error",
                                gamError.message
                            )
                        )
                    }

                    // Impressions are not forwarded to the publisher.
                    override fun onAdImpression() {
                    }

                    override fun onAdShowedFullScreenContent() {
                        externalListener?.onAdDisplayed(prebidAd)
                    }
                }

                return object : RewardedAdLoadCallback() {
                    override fun onAdLoaded(gamAd: RewardedAd) {
                        externalListener?.onAdLoaded(prebidAd)
                    }

                    override fun onAdFailedToLoad(gamError: LoadAdError) {
                        externalListener?.onAdFailed(
                            prebidAd,
                            AdException("SDK internal error", gamError.message)
                        )
                    }
                }
            }


            override fun onAdFailed(ad: RewardedAdUnit?, exception: AdException?) {
                externalListener?.onAdFailed(ad, exception)
            }

            override fun onAdDisplayed(ad: RewardedAdUnit?) {
                // The events bridge is stopped before the handler and the publisher hear of the
                // display.
                eventsBridge.stop()
                adHandler?.onAdAttached(ad)
                externalListener?.onAdDisplayed(ad)
            }

            override fun onAdClicked(ad: RewardedAdUnit?) {
                adHandler?.onAdClicked()
                externalListener?.onAdClicked(ad)
            }

            override fun onAdClosed(ad: RewardedAdUnit?) {
                adHandler?.onAdClosed()
                // The handler is told of the close before it is stopped, and the publisher hears
                // last.
                adHandler?.onStop()
                externalListener?.onAdClosed(ad)
            }
        }
    }
}
