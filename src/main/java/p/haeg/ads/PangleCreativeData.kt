/*
 * Pulls a Pangle ad's data and creative id out of the ad object through JsonAdLoader, using the
 * lookup descriptors from BannerConfig, and classifies the ad as video or native banner. onAdReady
 * does the extraction, and the getters return the cached results. clearPangleJson drops the JSON
 * so that the next onAdReady extracts again.
 */
package p.haeg.ads

import android.text.TextUtils
import android.webkit.WebView
import java.lang.ref.WeakReference
import org.json.JSONObject

class PangleCreativeData(private val pangleConfig: BannerConfig) : AdCreative<Any> {

    private var pangleJson: JSONObject? = null
    private var creativeId: String = ""

    private var adClassType: AdType = AdType.NATIVE_BANNER_AD

    override
    fun onAdReady(adView: WeakReference<out Any>) {
        adView.get() ?: return
        // Extraction repeats only while the creative id is blank or the JSON is missing; WebView
        // ad objects are skipped.
        if (creativeId.isBlank() || pangleJson == null) {
            adView.get()?.let { adObject ->
                if (adObject is WebView) {
                    return
                }
                pangleJson = JsonAdLoader.loadJson(
                    ReflectionId.PANGLE_JSON_BANNER_DATA,
                    adObject,
                    pangleConfig.getData().me,
                    pangleConfig.getData().keys,
                    pangleConfig.getData().md
                )

                val creativeObj = JsonAdLoader.loadJson(
                    ReflectionId.PANGLE_JSON_BANNER_CREATIVE_ID,
                    adObject,
                    pangleConfig.getCreativeId().me,
                    pangleConfig.getCreativeId().keys,
                    pangleConfig.getCreativeId().md
                )
                // A missing creative object or key gives an empty id, which lets a later onAdReady
                // try again.
                creativeId = creativeObj?.optString(pangleConfig.getCreativeId().getValue(), "") ?: ""
                pangleJson?.apply {
                    put("creative_id", creativeId)
                    // A missing or empty video_url keeps the native banner type.
                    if (has("creative") && getJSONObject("creative").has("video")) {
                        getJSONObject("creative").getJSONObject("video").optString("video_url", "").let {
                            if (!TextUtils.isEmpty(it)) {
                                // Nothing resets this, so once a non-empty video url is seen the
                                // type stays video for this instance.
                                adClassType = AdType.UNIFIED_NATIVE_AD_WITH_VIDEO
                            }
                        }
                    }
                }

            }
        }
    }

    override
    fun getAdClassType(): AdType {
        return adClassType
    }

    override
    fun getAdObject(): JSONObject? {
        return pangleJson
    }

    override
    fun getCreativeId(): String {
        return creativeId
    }

    override
    fun clearPangleJson() {
        pangleJson = null
    }

}
