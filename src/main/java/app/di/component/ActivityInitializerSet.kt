/*
 * Composite initializer that runs each member initializer on the same activity, in the set's
 * iteration order.
 */
package app.di.component

import android.app.Activity

class ActivityInitializerSet(private val initializers: Set<ActivityInitializer>) : ActivityInitializer {

    override fun initialize(activity: Activity) {
        initializers.forEach { it.initialize(activity) }
    }
}
