/*
 * Builds the optional features for one ad from a single configuration, keeps them in a list, and
 * subscribes their ad entries to the shared event bus. Construction creates and activates the
 * features at once. releaseFeatures removes those subscriptions and empties the list, so a later
 * activateFeatures call has nothing to subscribe.
 */
package p.haeg.ads

internal class AdNetworkConfigWrapper(private val featuresParams: AdNetworkConfig4) {
    /**
     * This must stay above the init block, because property initializers and init blocks run in
     * the order they are written.
     */
    private val features = mutableListOf<Releasable>()
    var fullscreenFeatureActive = false
        private set

    fun getFeaturesParams(): AdNetworkConfig4 {
        return featuresParams
    }

    init {
        AbNormalAdFlow(featuresParams.adFormat)
            .createAbNormalAd()
            ?.also { features.add(it) }
        PlayerMuterEventsWrapper(
            featuresParams.coroutineScope,
            featuresParams.eventBus,
            featuresParams.playerMuter
        )
            .getPlayerMuter()
            ?.also { features.add(it) }
        FullscreenWatcher(
            featuresParams.eventBus,
            featuresParams.adSdk,
            featuresParams.adFormat,
            featuresParams.shouldSynchronizeForceClose,
            featuresParams.displayActivityClassNames
        ).createFeature()?.also {
            // This is set only when the fullscreen watcher returns a feature; otherwise it stays
            // false.
            fullscreenFeatureActive = true
            features.add(it)
        }

        activateFeatures()
    }

    fun releaseFeatures() {
        for (feature in features) {
            (feature as? AdCollectionProvider)?.also {
                featuresParams.eventBus.unsubscribeAll(it.adEntries)
            }
            feature.release()
        }
        features.clear()
    }

    fun activateFeatures() {
        for (feature in features) {
           (feature as? AdCollectionProvider)?.also {
               it.reload()
               featuresParams.eventBus.subscribeAll(it.adEntries)
           }
        }
    }
}
