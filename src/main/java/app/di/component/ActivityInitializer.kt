/*
 * Contract for a step that sets up a given activity.
 */
package app.di.component

import android.app.Activity

interface ActivityInitializer {

    fun initialize(activity: Activity)

}
