/*
 * Extracts one string from an ad object. On the first ready ad, JsonAdLoader builds JSON from the
 * config's details and the SDK- and format-specific md, and the entry named by jsonDetails.value
 * is cached. getAdObject returns that cache.
 */
package p.haeg.ads

import com.mibefen.sdk.engine.AdSdk
import com.mibefen.sdk.engine.adformat.AdFormat
import java.lang.ref.WeakReference

class JsonConfigMetaDataExtractor(
    private val config: BaseAdConfig?,
    private val mediationSdk: AdSdk,
    private val adFormat: AdFormat,
    private val refId: ReflectionId
) : AdLoadCallback2<Any> {

    private var cachedValue: String? = null

    override fun onAdReady(adView: WeakReference<Any?>) {
        // Once a non-blank value is cached, later calls do nothing. A null or blank value lets the
        // next ready ad try again.
        if (!cachedValue.isNullOrBlank()) return

        config ?: return

        val ad = adView.get() ?: return

        val jsonDetails = config.jsonDetails ?: return
        val json = JsonAdLoader.loadJson(
            refId = refId,
            adNetworkView = ad,
            me = jsonDetails.me,
            keys = jsonDetails.keys,
            md = jsonDetails.getActualMd(mediationSdk, adFormat)
        )
        // optString gives "" for a missing key, so the next call retries. A null json leaves the
        // cache null.
        cachedValue = json?.optString(jsonDetails.value)
    }

    override fun getAdObject(): String? = cachedValue
}
