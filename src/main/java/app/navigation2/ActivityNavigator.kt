/*
 * Routes to the tutorial, onboarding and main screens from a given activity.
 */
package app.navigation2

import android.app.Activity

interface ActivityNavigator {
    fun openTutorial(activity: Activity)
    fun openOnboarding(activity: Activity)
    fun openMain(activity: Activity)
}
