package app.startup

import android.app.Activity

/**
 * Setup step that runs against an Activity rather than the application context.
 */
interface Initializer {
    fun initialize(context: Activity)
}
