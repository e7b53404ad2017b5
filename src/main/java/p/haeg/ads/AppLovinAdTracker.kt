/*
 * Captures the AppLovin ad JSON for a loaded ad whose zone id matches placementId, and keeps its
 * event id and the first ad's id. onAdReady first finds a root object, reading past an AppLovinSdk
 * instance if it can. It then loads the JSON through JsonAdLoader using the config's raw fields.
 * After something has been captured, later calls do nothing until reset() clears the state.
 */
package p.haeg.ads

import com.mibefen.sdk.engine.AdSdk
import com.mibefen.sdk.engine.adformat.AdFormat
import com.applovin.sdk.AppLovinSdk

import java.lang.ref.WeakReference

import org.json.JSONObject

/**
 * Reads the AppLovin ad json of a loaded ad and keeps its creative id and event id.
 */
class AppLovinAdTracker(
    private val config: AdNetworkConfig?,
    private val mediationSdk: AdSdk,
    private val adFormat: AdFormat,
    private val placementId: String?
) :
    AdLoadCallback2<Any> {

    private var creativeId: String? = null
    private var eventId: String? = null
    private var adJson: JSONObject? = null

    override fun onAdReady(adView: WeakReference<Any>) {
        // Once an ad JSON has been captured, later callbacks are ignored; reset() makes capture
        // possible again.
        if (adJson != null) {
            return
        }
        // Returns before anything below touches AppLovinSdk when that class is not on the
        // classpath.
        if (!CommonUtils.classExists("com.applovin.sdk.AppLovinSdk")) {
            return
        }
        var rootNetworkObject: Any? = adView.get()
        // If the search finds nothing, the SDK object itself stays the root passed to the JSON
        // loader.
        if (adView.get() is AppLovinSdk) {
            ViewFinder2.find(
                ReflectionId.APPLOVIN_NATIVE_OBJECT,
                AppLovinSdk::class.java,
                adView.get(),
                9
            )?.let {
                rootNetworkObject = it
            }
        }
        // A null config gives a null result here, so nothing is captured.
        val adNetworkObject: JSONObject? = config?.let {
            JsonAdLoader.load(
                ReflectionId.APPLOVIN_NATIVE_JSON,
                rootNetworkObject,
                it.rawConfig.me,
                it.rawConfig.keys,
                it.rawConfig.getActualMd(mediationSdk, adFormat),
            )
        }
        try {
            if (adNetworkObject != null) {
                // The comparison ignores case, so a zone id "ABC" matches placement "abc". On a
                // mismatch, all fields stay unchanged.
                if (MaxAdParser.getZoneId(adNetworkObject).equals(placementId, true)) {
                    // getJSONArray throws if "ads" is absent; the catch logs the error, and
                    // eventId is not set on that path.
                    val adsList = adNetworkObject.getJSONArray("ads")
                    eventId = adNetworkObject.optString("event_id")
                    // With an empty list, eventId is stored but adJson stays null, so the next
                    // onAdReady tries again.
                    if (adsList.length() > 0) {
                        adsList.getJSONObject(0).apply {
                            creativeId = this.optString("ad_id")
                            adJson = this
                        }
                    }
                }
            }
        } catch (e: Exception) {
            Logger2.log(e)
        }
    }

    fun getCreativeId(): String? = creativeId

    fun getEventId(): String? = eventId

    override fun getAdObject(): JSONObject? = adJson

    override fun release() {
    }

    /**
     * Resets stored data to null.
     */
    fun reset() {
        adJson = null
        creativeId = null
        eventId = null
    }


}
