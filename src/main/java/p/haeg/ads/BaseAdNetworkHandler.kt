/*
 * Forwards an ad network's lifecycle callbacks to the per-ad event bus, posting loaded, displayed,
 * clicked and closed events. Before the loaded and displayed events, it reports a user-consumed
 * event on the global MainEventBus, but only when the registry says the mediation ad object is
 * active. onDestroy releases the params, cancels the WebView extractor and releases the config
 * wrapper, in that order. Subclasses share the protected params, config and event bus.
 */
package p.haeg.ads

internal abstract class BaseAdNetworkHandler(
        protected val adNetworkParams: AdNetworkParams,
        protected val features: AdNetworkConfigWrapper
) : AdLifecycleListener {

    private val metaDataExtractor: WebViewExtractor =
        WebViewExtractor()

    protected var eventBus: EventBus2 = adNetworkParams.eventBus

    override fun onAdAttached(adNetworkViewObject: Any) {
        trackUserConsumed(adNetworkParams.mediatorExtraData.mediationAdObject)
        eventBus.post(AdEvent2.ON_AD_DISPLAYED, adNetworkViewObject)
    }


    /**
     * This posts to the global MainEventBus, not the per-ad eventBus. Nothing is posted when the
     * registry does not report the ad as active.
     */
    protected fun trackUserConsumed(ad: Any?) {
        if (AdLifecycleRegistry.instance.isAdActive(ad)) {
            MainEventBus.getInstance().post(AdEvent2.ON_USER_CONSUMED, ad)
        }
    }

    fun getExtractor(): WebViewExtractor {
        return metaDataExtractor
    }

    override fun onAdClicked() {
        eventBus.post(AdEvent2.ON_AD_CLICKED, true)
    }

    override fun onAdClosed() {
        eventBus.post(AdEvent2.ON_AD_CLOSED, null)
    }

    override fun onAdLoaded(adNetworkViewObject: Any) {
        trackUserConsumed(adNetworkParams.mediatorExtraData.mediationAdObject)
        eventBus.post(AdEvent2.ON_AD_LOADED, adNetworkViewObject)
    }

    override fun onDestroy() {
        adNetworkParams.release()
        getExtractor().cancelExtraction()
        features.release()
    }

    protected open fun onUserInteraction() {
    }

    protected fun hasActivity(activityClassNameList: List<String>?): Boolean {
        // Returns true as soon as one listed class name is found; a null or empty list yields
        // false.
        return activityClassNameList?.any { Scheduler.classExists(it) } ?: false
    }
}
