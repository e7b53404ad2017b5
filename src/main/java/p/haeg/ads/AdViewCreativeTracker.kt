/*
 * Looks up a creative id for a loaded ad view in JSON that JsonAdLoader builds from the view and
 * the ad config, then serves it through the AdCreative getters. getCreativeId returns its initial
 * value until onAdReady finds an id, and adObject is only read here or set to null.
 */
package p.haeg.ads

import com.mibefen.sdk.engine.AdSdk
import com.mibefen.sdk.engine.adformat.AdFormat

import java.lang.ref.WeakReference

import org.json.JSONObject

class AdViewCreativeTracker(
    private val reflectionId: ReflectionId,
    private val config: CreativeConfig,
) : AdCreative<Any> {

    private var adObject: String? = null

    private var creativeId: String = ""

    override fun onAdReady(adView: WeakReference<Any>) {
        adView.get()?.let {
            // Skips the lookup when both an id and an ad object are already held.
            if (creativeId.isNotBlank() && adObject != null) {
                return
            }
            val json: JSONObject? = JsonAdLoader.getJsonData(
                reflectionId,
                it,
                config.getAdConfig().getMe(),
                config.getAdConfig().getKeys(),
                config.getAdConfig().getActualMd(AdSdk.ADCOLONY, AdFormat.REWARDED),
            )
            // When metadata exists but lacks the key, optString's default sets creativeId to an
            // empty string; a missing info or metadata object leaves it unchanged.
            json?.optJSONObject("info")?.optJSONObject("metadata")?.optString("raw_ad_creative_id", "")
                ?.let { id ->
                    creativeId = id
                }
        }
    }

    override fun getAdObject(): String? {
        return adObject
    }

    override fun getCreativeId(): String {
        return creativeId
    }

    override fun releaseResources() {
        adObject = null
    }

    override fun getNothing(): Nothing? {
        return null
    }
}
