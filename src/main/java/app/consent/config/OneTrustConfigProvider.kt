/*
 * Builds OneTrust settings from string resources, a debug flag and two language sources.
 */
package app.consent.config

import android.content.res.Resources
import app.consent.model.ConsentLanguage
import app.locale.LocaleProvider
import app.model.DebugMode
import com.nakko.android.voetbalzone.R

class OneTrustConfigProvider(
    private val language: ConsentLanguage,
    private val localeHelper: LocaleProvider,
    private val resources: Resources,
    private val debugMode: DebugMode
) : OneTrustConfig {

    /**
     * Debug mode appends "-test", so a resource value "abc" becomes "abc-test".
     */
    override fun getAppId(): String? {
        return StringBuilder(resources.getString(R.string.onetrust_mobile_app_id)).apply {
            if (debugMode.enabled) append("-test")
        }.toString()
    }

    /**
     * A two-character code is used as is; otherwise, e.g. for "eng", the first two characters of
     * the locale language are used.
     */
    override fun getLanguage(): String {
        return if (language.isoCode.length == 2) language.isoCode
        else localeHelper
            .getLanguage()
            .take(2)
    }

    override fun getCdnLocation(): String {
        return resources.getString(R.string.onetrust_cdn_location)
    }
}
