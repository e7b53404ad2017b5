// Stand-in for sdk.ads.tracking.data.impl.AdsTrackingImpl of the ads tracking SDK (not served by
// Maven): it follows the resumed state of the activity it is attached to and reports nothing.
package sdk.ads.tracking.data.impl

import android.app.Activity
import h.n.i.b2.d.s.lifecycle.ActivityLifecycleListener
import java.lang.ref.WeakReference

class AdsTrackingImpl : ActivityLifecycleListener {

    private var activity: WeakReference<Activity>? = null

    /** True between onResume and onPause of the attached activity. */
    var isTracking: Boolean = false
        private set

    override fun attach(activity: Activity) {
        this.activity = WeakReference(activity)
    }

    override fun onResume() {
        isTracking = activity?.get() != null
    }

    override fun onPause() {
        isTracking = false
    }
}
