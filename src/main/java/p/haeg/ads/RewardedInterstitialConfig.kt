/*
 * Builds rewarded-interstitial settings from an optional JSON object. Four child objects are
 * parsed with gson into typed details, and a default instance is used wherever a key is missing.
 * The init block narrows configObject to the "rewardedinterstitial" child when present, then calls
 * loadConfig. loadConfig runs the base load, then the JSON, generic, activity-poller and
 * exoplayer-poller loaders in that order. It is final, so a subclass cannot change that sequence.
 * The three lateinit properties get their values during construction, and reading one before
 * loadConfig runs throws UninitializedPropertyAccessException.
 */
package p.haeg.ads

import com.mibefen.sdk.configuration.model.adnetworks.RefDynamicPollerConfigAdNetworksDetails
import com.mibefen.sdk.configuration.model.adnetworks.RefGenericConfigAdNetworksDetails
import com.mibefen.sdk.configuration.model.adnetworks.RefJsonConfigAdNetworksDetails
import org.json.JSONObject

open class RewardedInterstitialConfig(adMobObj: JSONObject?, reflectionId: ReflectionId) :
    BaseAdConfig(reflectionId, adMobObj, "rewardedinterstitial") {

    init {
        adMobObj?.let {
            if (it.has("rewardedinterstitial")) {
                configObject = it.optJSONObject("rewardedinterstitial")
            }
        }
        // Without the "rewardedinterstitial" key, configObject keeps the value the base class gave
        // it, and the loaders read from that.
        loadConfig()
    }

    lateinit var exoplayerDynamicPoller: RefDynamicPollerConfigAdNetworksDetails
    lateinit var activityDynamicPoller: RefDynamicPollerConfigAdNetworksDetails
    lateinit var genericConfig: RefGenericConfigAdNetworksDetails

    final override fun loadConfig() {
        super.loadConfig()
        loadJsonConfig()
        loadGenericConfig()
        loadActivityPoller()
        loadExoplayerPoller()
    }

    fun loadActivityPoller() {
        // optJSONObject yields null for a missing or non-object "adpc" value, which selects the
        // default details instead of parsing.
        val pollerConfigObj = configObject.optJSONObject("adpc")
        pollerConfigObj?.let {
            activityDynamicPoller = gson.fromJson(pollerConfigObj.toString(), RefDynamicPollerConfigAdNetworksDetails::class.java)
        } ?: run {
            activityDynamicPoller = RefDynamicPollerConfigAdNetworksDetails()
        }
    }

    fun loadExoplayerPoller() {
        val pollerConfigObj = configObject.optJSONObject("epdpc")
        pollerConfigObj?.let {
            exoplayerDynamicPoller = gson.fromJson(
                pollerConfigObj.toString(),
                RefDynamicPollerConfigAdNetworksDetails::class.java)
        } ?: run {
            exoplayerDynamicPoller = RefDynamicPollerConfigAdNetworksDetails()
        }
    }

    fun loadGenericConfig() {
        val genericConfigObj = configObject.optJSONObject("obj")
        // The same fallback as the pollers, written as one expression; a present "obj" child is
        // turned back into a string for gson.
        genericConfig = genericConfigObj?.let {
            gson.fromJson(it.toString(), RefGenericConfigAdNetworksDetails::class.java)
        } ?: RefGenericConfigAdNetworksDetails()
    }

    fun loadJsonConfig() {
        // jsonConfig belongs to the base class; the "tag" child fills it here, after
        // super.loadConfig has run.
        val adPcConfigObj = configObject.optJSONObject("tag")
        jsonConfig = adPcConfigObj?.let {
            gson.fromJson(it.toString(), RefJsonConfigAdNetworksDetails::class.java)
        } ?: RefJsonConfigAdNetworksDetails()
    }

}
