package p.haeg.ads

import com.mibefen.sdk.engine.AdSdk
import com.mibefen.sdk.engine.adformat.AdFormat
import org.prebid.mobile.api.exceptions.AdException
import org.prebid.mobile.api.rendering.BannerView
import org.prebid.mobile.api.rendering.listeners.BannerViewListener
import org.prebid.mobile.rendering.bidding.interfaces.BannerEventHandler

/**
 * Adapter for handling PREBID banner advertisements.
 *
 * This class extends [AdWrapperBase] and implements Prebid-specific logic for tracking,
 * loading, and displaying banner ads. It uses reflection to intercept and wrap the
 * [BannerViewListener], which is key to observing ad lifecycle events and performing
 * deeper inspection to identify nested SDKs like GAM.
 *
 * @property mediationParams The parameters from the mediation SDK containing the initial ad object.
 */
class PrebidBannerAdapter(private val mediationParams: MediationParams) :
    AdWrapperBase<BannerView>(mediationParams) {

    /**
     * Runs only when the ad object is still reachable; a failed lookup or cast reports a missing
     * listener instead of throwing, leaving externalListener null.
     */
    override fun findExternalListener() {
        try {
            val adObject = adRef.get()
            if (adObject != null) {
                val field = ReflectionUtils.findField(adObject.javaClass, "BannerViewListener")
                // A value of another type yields null through the safe cast, so events are then
                // not forwarded.
                externalListener = ReflectionUtils.getFieldValue(adObject, field) as? BannerViewListener
            }
        } catch (e: Exception) {
            AnrEventReporter.reportError(
                ErrorType.MISSING_AD_LISTENER,
                "BannerViewListener",
                "Missing Prebid BannerViewListener"
            )
            Logger2.logException(e)
        }
    }

    var externalListener: BannerViewListener? = null

    /**
     * The init block sits after externalListener's declaration, so that field is already
     * initialized when listeners are bound.
     */
    init {
        createInternalListener()
        bindListeners()
    }

    override fun applyInternalListener() {
        // Guards against binding being triggered before createInternalListener has assigned the
        // lateinit field.
        if (::internalAdListener.isInitialized) {
            adRef.get()?.setBannerListener(internalAdListener)
        }
    }

    /**
     * Assigned in init before bindListeners runs; getInternalListener throws if it is read
     * earlier.
     */
    private lateinit var internalAdListener: BannerViewListener

    /**
     * Creates an internal proxy (wrapper) of the original [BannerViewListener].
     *
     * This internal listener is crucial. It allows the adapter to intercept key lifecycle
     * events like `onAdLoaded`, notify the SDK handler, and then pass the event to the
     * original SDK listener. This "wrapping" is how the adapter gains visibility into the ad's lifecycle.
     */
    private fun createInternalListener() {
        internalAdListener = object : BannerViewListener {
            override fun onAdDisplayed(bannerView: BannerView?) {
                // Attachment is reported to the handler before the app's own listener sees the
                // display event.
                lifecycleListener?.onAdAttached(bannerView)
                externalListener?.onAdDisplayed(bannerView)
            }

            override fun onAdFailed(bannerView: BannerView?, error: AdException?) {
                externalListener?.onAdFailed(bannerView, error)
            }

            override fun onAdClicked(bannerView: BannerView?) {
                externalListener?.onAdClicked(bannerView)
            }

            override fun onAdClosed(bannerView: BannerView?) {
                externalListener?.onAdClosed(bannerView)
            }

            // The app listener is not called here; onAdObjectLoaded forwards onAdLoaded only after
            // the handler is set up.
            override fun onAdLoaded(bannerView: BannerView?) {
                notifyLoaded()
                onAdObjectLoaded(bannerView)
            }

        }
    }

    /**
     * Returns the internal listener wrapper.
     */
    override fun getInternalListener(): BannerViewListener {
        return internalAdListener
    }

    /**
     * Factory method to create the primary [AdInfo] for this ad instance.
     *
     * It creates a banner `AdInfo` holding the banner view and the given creative id.
     */
    override fun createAdWrapper(view: BannerView, creativeId: String?, excludedData: Any?) : AdInfo {
        return AdInfo(AdSdk.PREBID, view, AdFormat.BANNER, creativeId)
    }

    /**
     * Called when the base ad object has been successfully loaded.
     *
     * This method inspects the loaded ad object using [ViewFinder2] to look for a `BannerEventHandler`
     * and reads its `embeddedBanner` field.
     * -   **If the embedded banner is set:** It is handed to [GamBannerAdapter2] for deeper tracking.
     * -   **Otherwise:** The ad is handled as a Prebid-rendered ad via [prebidAdLoaded].
     */
    override fun onAdObjectLoaded(adObject: Any?) {
        // The bridge restarts even for a null object, so stale events from a previous load are
        // dropped.
        eventsBridge.restart()
        if (adObject == null) return
        val eventHandler =
            ViewFinder2.findView(BannerEventHandler::class.java, adObject, 0)
        // Without a BannerEventHandler or an embeddedBanner field, no handler is created, but the
        // app listener still receives onAdLoaded.
        if (eventHandler != null) {
            val embeddedBannerField =
                ReflectionUtils.findDeclaredField(eventHandler.javaClass, "embeddedBanner")
            if (embeddedBannerField != null) {
                embeddedBannerField.isAccessible = true
                val banner = embeddedBannerField.get(eventHandler)
                if (banner != null) {
                    // A non-null embedded banner is tracked by the GAM adapter, and the Prebid
                    // handler is not created.
                    GamBannerAdapter2(mediationParams).onAdLoadedInternal(banner)
                } else {
                    prebidAdLoaded(adObject as BannerView, eventHandler)
                }
            }
        }
        // Forwarded after either branch so the app sees the load once tracking is in
        // place.
        externalListener?.onAdLoaded(adObject as? BannerView)
    }

    /**
     * Binds the Prebid-specific logic and creates the ad network handler for a Prebid-rendered ad.
     *
     * @param adObject The Prebid [BannerView].
     * @param eventHandler The [BannerEventHandler] instance associated with the ad.
     */
    fun prebidAdLoaded(
        adObject: BannerView,
        eventHandler: BannerEventHandler
    ) {
        val adWrapperInfo = createAdWrapper(
            adObject, AdStateReflector.getGamAdUnitId(eventHandler), null
        ).apply {
            // The first size is used as width and the last as height; with a single size both come
            // from that entry, and an empty list throws.
            setAdUnitConfig(
                AdUnitConfig(
                    adFormat = AdFormat.BANNER,
                    minWidth = adObject.bidResponse.adUnitConfiguration.sizes.first(),
                    minHeight = adObject.bidResponse.adUnitConfiguration.sizes.last()
                )
            )
        }
        // Replaces any earlier handler, so onAdAttached goes to the handler of the latest load.
        lifecycleListener =
            AdNetworkHandlerFactory.createHandlerForSdk(
                AdSdk.PREBID, AdNetworkParams(
                    eventsBridge,
                    adWrapperInfo,
                    adObject,
                    eventBus,
                    ahListener = ahListener,
                    inAppBidding = inAppBidding
                )
            )
        lifecycleListener?.onAdLoaded(adObject)
    }

}
