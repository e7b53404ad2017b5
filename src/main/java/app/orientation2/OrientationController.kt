package app.orientation2

import android.app.Activity
import android.content.res.Configuration
import android.os.Bundle

/**
 * Follows the device rotation while a full-screen player is shown.
 */
interface OrientationController {
    fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?)

    fun onConfigurationChanged(configuration: Configuration)

    fun onDestroy()
}
