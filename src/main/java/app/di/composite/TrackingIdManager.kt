/*
 * Keeps a tracking id in the preference store while the flag source reports enabled, and removes
 * it when the source reports disabled. initialize applies the current state once through
 * refreshTrackingId. It then subscribes to the flag stream, using this instance as the tag, so
 * each emitted value creates or clears the id. Every outcome is logged under the TrackingIdManager
 * tag.
 */
package app.di.composite

import app.clock.UuidGenerator
import app.flag.stream.FlagSource
import app.logging.PageAdListener
import app.preferences.PreferenceStore
import app.rx.RxSubscriptionBridge
import app.setup.ConfigInitializer

/**
 * Initializes a tracking id and registers a consent listener to generate a new tracking id or
 * clear the current tracking id based on allowed consent settings.
 */
internal class TrackingIdManager(
    private val targetingCookiesManager: FlagSource,
    private val dataStorage: PreferenceStore,
    private val scheduler: RxSubscriptionBridge,
    private val uuidGenerator: UuidGenerator,
    private val debugLogger: PageAdListener
) : ConfigInitializer {

    private val trackingIdKey = "fc_id"

    override fun getApiKey(): String? {
        return dataStorage.getString(trackingIdKey)
    }

    /**
     * Returns the preference key name itself, not the stored id.
     */
    override fun getApiSecret(): String {
        return trackingIdKey
    }

    fun refreshTrackingId() {
        if (targetingCookiesManager.isEnabled()) {
            val trackingId = getApiKey()
            // An existing non-empty id is kept. Only a missing or empty value gets a new UUID, so
            // repeated enabled calls never replace a valid id.
            if (trackingId.isNullOrEmpty()) {
                val newTrackingId = uuidGenerator.get()
                dataStorage.putAll(stringPreferences = mapOf(trackingIdKey to newTrackingId))
                debugLogger.requestAd("TrackingIdManager") {
                    "Tracking id $newTrackingId registered."
                }
            }
        } else {
            dataStorage.remove(trackingIdKey)
            debugLogger.requestAd("TrackingIdManager", TrackingClearedMessage)
        }
    }

    override fun initialize() {
        refreshTrackingId()

        // The state was already applied above, so the id matches the flag without waiting for an
        // emission; each later true re-runs the refresh, and each false clears the id.
        scheduler.subscribe(this, targetingCookiesManager.flagStream()) { consentGiven ->
            debugLogger.requestAd("TrackingIdManager") { "consentGiven: $consentGiven" }
            if (consentGiven) {
                refreshTrackingId()
            } else {
                dataStorage.remove(trackingIdKey)
                debugLogger.requestAd("TrackingIdManager", TrackingClearedMessage)
            }
        }

        // Logs "null" when the id was cleared or never created.
        debugLogger.requestAd("TrackingIdManager") {
            "Initialized, tracking id: ${getApiKey() ?: "null"}"
        }
    }
}
