/*
 * Reads a creative id from an ad object once it is ready. It loads JSON through JsonAdLoader with
 * the configured cid settings and takes info.metadata.raw_ad_creative_id. Until a value is found,
 * getCreativeId returns an empty string, and the remaining methods return null or do nothing.
 */
package p.haeg.ads

import com.mibefen.sdk.engine.AdSdk
import com.mibefen.sdk.engine.adformat.AdFormat
import java.lang.ref.WeakReference

class CreativeIdExtractor(
    private val adFormat: AdFormat,
    private val config: AdConfigParser,
    private val cidReflectionId: AdObjectType
) : AdCreative<Any> {
    private var creativeId: String? = null

    override fun onAdReady(adView: WeakReference<Any?>) {

        val cidConfig = config.cidConfig
        val raw = JsonAdLoader.loadJson(
            lookupId = cidReflectionId,
            adObject = adView.get(),
            me = cidConfig.me,
            fetchJsonKey = cidConfig.keys,
            adFormat = cidConfig.getActualMd(AdSdk.ADCOLONY, adFormat)
        )
        // If either nested object is missing, the previous id is kept. A missing key yields an
        // empty string through optString.
        raw?.optJSONObject("info")?.optJSONObject("metadata")?.let {
            creativeId = it.optString("raw_ad_creative_id")
        }
    }

    override fun getCreativeId(): String {
        return creativeId ?: ""
    }

    override fun getAdObject(): Nothing? {
        return null
    }

    override fun getAdData(): Nothing? {
        return null
    }

    override fun reset() {
    }
}
