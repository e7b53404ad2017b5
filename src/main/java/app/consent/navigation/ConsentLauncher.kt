/*
 * Contract for opening the consent screen from an activity with a given starting point.
 */
package app.consent.navigation

import android.app.Activity

interface ConsentLauncher {
    fun launch(activity: Activity, startingPoint: ConsentStartingPoint)
}
