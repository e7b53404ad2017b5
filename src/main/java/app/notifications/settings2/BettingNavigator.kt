/*
 * Contract for a navigation step given a context and an activity.
 */
package app.notifications.settings2

import android.app.Activity
import android.content.Context

interface BettingNavigator {

    fun open(context: Context, activity: Activity)

}
