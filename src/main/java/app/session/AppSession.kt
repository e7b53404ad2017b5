package app.session

import android.content.Context

/**
 * Provide data and actions related to lifecycle events.
 */
interface AppSession {

    /**
     * Return the marketing version name.
     */
    val appName: String

    /**
     * Return the version code, which changes with every release.
     */
    val versionCode: Int

    /**
     * Return the unique packageName.
     */
    val packageName: String

    /**
     * Retrieve the application background state based on the observed activities
     */
    val isInBackground: Boolean

    /**
     * Whether the tutorial must be shown
     */
    val shouldShowTutorial: Boolean

    /**
     * Builds up as our application goes to foreground
     */
    fun onAppForeground(context: Context)

    /**
     * Breaks down as our application goes to background
     */
    fun onAppBackground(context: Context)
}
