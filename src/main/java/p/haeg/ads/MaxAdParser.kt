/*
 * Pulls details out of AppLovin MAX ad objects: a view's listener through reflection, and the
 * adapter class and credentials of the response that served the ad. It also reads a placement key
 * from a bundle, derives a zone id from JSON and checks a minimum version. Each helper returns a
 * fallback instead of throwing.
 */
package p.haeg.ads

import android.os.Bundle
import android.text.TextUtils
import com.mibefen.sdk.engine.AdSdk
import com.applovin.impl.mediation.ads.MaxAdViewImpl
import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxNetworkResponseInfo
import com.applovin.mediation.ads.MaxAdView
import org.json.JSONObject
import java.util.Locale

object MaxAdParser {

    /**
     * Reads the MaxAdViewImpl-typed field of the view, then that impl's adListener field; other
     * view types or any reflection failure give null.
     */
    fun getAdListener(adView: Any): Any? = try {
        if (adView is MaxAdView) {
            (ReflectionUtils.getFieldValue(adView,
                ReflectionUtils.findFieldByType(adView.javaClass, "MaxAdViewImpl")
            ) as MaxAdViewImpl?)?.let { impl->
                ReflectionUtils.getFieldValue(impl,
                    ReflectionUtils.findField(impl.javaClass, "adListener")
                )
            }
        } else {
            null
        }
    }
    catch (_: Exception) {
        null
    }

    fun getAdapterClassName(ad: MaxAd): String {
        // The first waterfall response that is the named network or in AD_LOADED state wins, so an
        // earlier loaded response can be picked over the named one; getCredentials uses the same
        // rule.
        for (networkResponse in ad.waterfall.networkResponses) {
            if (networkResponse.mediatedNetwork.name.equals(ad.networkName) ||
                networkResponse.adLoadState == MaxNetworkResponseInfo.AdLoadState.AD_LOADED
            ) {
                return networkResponse.mediatedNetwork.adapterClassName
                    ?: AdSdk.APPLOVIN.getName()
            }
        }
        return ad.networkName ?: AdSdk.APPLOVIN.getName()
    }

    fun getCredentials(ad: MaxAd): Bundle? {
        try {
            for (networkResponse in ad.waterfall.networkResponses) {
                if (networkResponse.mediatedNetwork.name.equals(ad.networkName) ||
                    networkResponse.adLoadState == MaxNetworkResponseInfo.AdLoadState.AD_LOADED
                ) {
                    return networkResponse.credentials
                }
            }
        } catch (_: Exception) {
        }
        return null
    }

    fun findPlacementKey(bundle: Bundle?, defaultKey: String) = try {
        // Takes the first key beginning with "placement" in any case, e.g. "PlacementId".
        bundle?.keySet()?.firstNotNullOfOrNull {
            it.takeIf { it.startsWith("placement", ignoreCase = true) }
        } ?: defaultKey
    } catch (_: Exception) {
        defaultKey
    }

    fun getZoneId(jsonAd: JSONObject): String {
        var zoneId = jsonAd.optString("zone_id")
        if (TextUtils.isEmpty(zoneId)) {
            // With no zone_id, size and type are joined in lower case: "BANNER" and "Interstitial"
            // give "banner_interstitial".
            return jsonAd.optString("ad_size", "").lowercase(Locale.getDefault()) + "_" +
                    jsonAd.optString("ad_type", "").lowercase(Locale.getDefault())
        }
        return zoneId
    }

    fun isVersionSupported(currentVersion: String?): Boolean {
        try {
            currentVersion?.run {
                // Dots are removed before parsing: "11.0.5" becomes 1105 and passes, "11.0.4"
                // becomes 1104 and fails. A null or unparseable version, such as "11.5.0-beta",
                // counts as supported.
                val currentVersionCode = Integer.parseInt(replace(".", ""))
                if (currentVersionCode < 1105) return false
            }
        } catch (e: Exception) {
            Logger2.log(e)
        }
        return true
    }
}
