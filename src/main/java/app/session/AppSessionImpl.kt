/*
 * Answers session queries from ApplicationFields and forwards foreground and background
 * transitions to the Livescores application object, whose static flag also supplies
 * isInBackground.
 */
package app.session

import android.content.Context
import app.model.ApplicationFields
import com.evtedor.livescores.Livescores

class AppSessionImpl(private val applicationFields: ApplicationFields) : AppSession {
    /**
     * appName returns the version name, not a display name.
     */
    override val appName: String
        get() = applicationFields.versionName

    override val versionCode: Int
        get() = applicationFields.versionCode

    override val shouldShowTutorial: Boolean
        get() = false

    override fun onAppForeground(context: Context) {
        // Requires the application context to be a Livescores instance, because the cast fails
        // otherwise.
        context.applicationContext.let { (it as Livescores).onAppForeground() }
    }

    override fun onAppBackground(context: Context) {
        context.applicationContext.let { (it as Livescores).onAppBackground() }
    }

    override val isInBackground: Boolean
        get() = Livescores.isBackground

    override val packageName: String
        get() = applicationFields.packageName
}
