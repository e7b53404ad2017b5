/*
 * Wraps a Prebid interstitial unit so the host's listener still gets Prebid callbacks while this
 * adapter builds an ad-network handler for tracking. An internal listener, returned by
 * getAdListener, takes each event, updates the handler and then forwards to externalListener. On
 * load, ads that Prebid can display get a Prebid handler. Otherwise the GAM interstitial held
 * inside the unit is found by reflection and handed to a GAM adapter, whose callbacks reach
 * externalListener through GamLoadCallback and GamFullScreenCallback. The registry config supplies
 * the field lookups for both reflective searches.
 */
package p.haeg.ads

import com.mibefen.sdk.engine.AdSdk
import com.mibefen.sdk.engine.adformat.AdFormat
import com.mibefen.sdk.engine.mediators.gam.interstitial.AHGamInterstitialAd
import com.google.android.gms.ads.admanager.AdManagerInterstitialAd
import com.google.android.gms.ads.admanager.AdManagerInterstitialAdLoadCallback

import org.prebid.mobile.api.exceptions.AdException
import org.prebid.mobile.api.rendering.InterstitialAdUnit
import org.prebid.mobile.api.rendering.listeners.InterstitialAdUnitListener
import org.prebid.mobile.rendering.bidding.interfaces.InterstitialEventHandler

internal class PrebidInterstitialAdapter(
    mediationParams: MediationParams
) : AdWrapperBase<InterstitialAdUnit>(mediationParams) {

    private lateinit var internalAdListener: InterstitialAdUnitListener
    private var adConfig: InterstitialAdConfig? = null
    /**
     * This is kept as a property so the GAM branch can copy these params after construction.
     */
    private val mediationParams = mediationParams

    init {
        loadConfig()
    }

    /**
     * This is null when the host listener is not a Prebid interstitial listener, and then every
     * forward below is skipped.
     */
    internal var externalListener: InterstitialAdUnitListener? =
        mediationParams.adListener as? InterstitialAdUnitListener

    /**
     * Kotlin runs initializers in declaration order, so this block runs after adConfig is loaded
     * and externalListener is set. internalAdListener is lateinit and getAdListener throws until
     * createInternalListener has run, which this block does before initListeners.
     */
    init {
        createInternalListener()
        initListeners()
    }

    override fun getAdListener(): InterstitialAdUnitListener {
        return internalAdListener
    }

    private fun loadConfig() {
        adConfig = AdapterRegistry.getInstance().getAdObject(
            AdSdk.PREBID, AdFormat.INTERSTITIAL
        ) as? InterstitialAdConfig
    }

    private fun createInternalListener() {
        internalAdListener = object : InterstitialAdUnitListener {
            override fun onAdLoaded(interstitialAdUnit: InterstitialAdUnit?) {
                // notifyReady runs before the unit is checked, and it also runs when the unit is
                // null.
                notifyReady()
                interstitialAdUnit?.let { ad ->
                    if (AdStateReflector.isReadyToDisplayPrebid(ad)) {
                        handlePrebidLoaded(ad)
                        externalListener?.onAdLoaded(ad)
                    } else {
                        // The ad is served through GAM: hand the wrapped GAM interstitial to the GAM adapter
                        val md = adConfig?.gamAdDetails?.getMd()
                        // gamRef may be null. It is still passed to loadAd, and in that case no
                        // full-screen callback gets attached.
                        val gamRef = ViewFinder2.findField<AdManagerInterstitialAd>(
                            AdManagerInterstitialAd::class.java, ad, md
                        )
                        // The copied params swap in a fresh GAM ad object and a load callback that
                        // reports against the Prebid unit.
                        val gamParams = mediationParams.copy(
                            adObject = AHGamInterstitialAd(),
                            adListener = createGamLoadCallback(ad, gamRef)
                        )
                        GamInterstitialAdapter2(gamParams).loadAd(gamRef)
                    }
                }
            }

            private fun createGamLoadCallback(
                prebidAd: InterstitialAdUnit,
                gamAd: AdManagerInterstitialAd?
            ): AdManagerInterstitialAdLoadCallback {
                gamAd?.fullScreenContentCallback = GamFullScreenCallback(this@PrebidInterstitialAdapter, prebidAd)
                return GamLoadCallback(this@PrebidInterstitialAdapter, prebidAd)
            }

            private fun handlePrebidLoaded(interstitialAdUnit: InterstitialAdUnit) {
                try {
                    // A failure building the request or handler is only logged, and the external
                    // onAdLoaded call that follows still runs.
                    val adInfo = createAdRequest(interstitialAdUnit, null, null)
                    adHandler = AdNetworkHandlerFactory.createInterstitialHandler(
                        AdSdk.PREBID, AdNetworkParams(
                            adInfo = adInfo,
                            adDisplayObject = interstitialAdUnit,
                            eventsBridge = eventsBridge,
                            eventBus = eventBus,
                            ahListener = ahListener,
                            inappprovider = inAppBidding
                        )
                    )
                    adHandler?.onAdLoaded(interstitialAdUnit)
                } catch (e: Exception) {
                    Logger2.log(e)
                }
            }

            override fun onAdDisplayed(interstitialAdUnit: InterstitialAdUnit?) {
                eventsBridge.stop()
                adHandler?.onAdAttached(interstitialAdUnit)
                externalListener?.onAdDisplayed(interstitialAdUnit)
            }

            override fun onAdFailed(
                interstitialAdUnit: InterstitialAdUnit?,
                adException: AdException?
            ) {
                // Failures are only forwarded; the handler is not told.
                externalListener?.onAdFailed(interstitialAdUnit, adException)
            }

            override fun onAdClicked(interstitialAdUnit: InterstitialAdUnit?) {
                adHandler?.onAdClicked()
                externalListener?.onAdClicked(interstitialAdUnit)
            }

            override fun onAdClosed(interstitialAdUnit: InterstitialAdUnit?) {
                adHandler?.apply {
                    onAdClosed()
                    onStop()
                }
                externalListener?.onAdClosed(interstitialAdUnit)
            }
        }
    }

    override fun hideLoading() {}

    override fun createAdRequest(
        view: InterstitialAdUnit,
        creativeId: String?,
        excludedData: Any?
    ): AdInfo {
        val md = adConfig?.eventHandlerDetails?.getMd()
        // The unit id comes from the GAM ad unit id held by the unit's event handler, which is
        // found by reflection. It stays null when that handler is not found.
        val eventHandlerRef = ViewFinder2.findField<InterstitialEventHandler>(
            InterstitialEventHandler::class.java, view, md
        )

        return AdInfo(
            adSdk = AdSdk.PREBID,
            adDisplayObject = view,
            adFormat = AdFormat.INTERSTITIAL,
            unitId = eventHandlerRef?.let { AdStateReflector.getGamAdUnitId(it) }
        )
    }

    override fun startLoading() {}

    override fun onMaxFavouritesReached() {
        super.onMaxFavouritesReached()
        // This re-reads the config so later reflective lookups use the registry's current entry.
        loadConfig()
    }
}
