/*
 * Launches the settings web view activity for a given mode, picks enter and exit animations by
 * layout direction, and records the chosen option with the tracker.
 */
package navigation.settings

import android.app.Activity
import android.content.Context
import android.content.Intent
import app.analytics.more.MoreTracker
import app.analytics.more.model.MoreOption
import app.config3.ConfigHolder
import app.consent.ConsentFeature
import app.datetime.LocaleUtils
import app.model.ApplicationFields
import app.setup.ErrorHandler
import com.nornera.dependency.ads.R
import com.evtedor.livescores.presentation.views.activities.SettingsWebviewActivity
import java.util.Locale

class SettingsNavigator(
        @JvmField val context: Context,
        @JvmField val settingsAnalyticsLogger: MoreTracker,
        @JvmField val exceptionLogger: ErrorHandler,
        @JvmField val consentPlatformManager: ConsentFeature,
        @JvmField val applicationFields: ApplicationFields,
        @JvmField val configHelper: ConfigHolder
) : SettingsNavigation {

    companion object {
        /**
         * Read once when the class loads; null if the system property is unset.
         */
        @JvmField val LINE_SEPARATOR = System.getProperty("line.separator")
    }

    fun openSettings(activity: Activity, mode: String, option: MoreOption) {
        val intent = Intent(context, SettingsWebviewActivity::class.java)
        intent.putExtra("mode", mode)
        activity.startActivity(intent)
        // Right-to-left default locales use the back animation pair, others the forward pair; the
        // override must follow startActivity to apply to this transition.
        if (LocaleUtils.isRightToLeft(Locale.getDefault())) {
            activity.overridePendingTransition(R.anim.activity_back_in, R.anim.activity_back_out)
        } else {
            activity.overridePendingTransition(R.anim.activity_in, R.anim.activity_out)
        }
        settingsAnalyticsLogger.trackOption(option)
    }

}
