/*
 * Contract that receives an Activity through attach, plus resume and pause callbacks.
 */
package h.n.i.b2.d.s.lifecycle

import android.app.Activity

interface ActivityLifecycleListener {
    fun onResume()
    fun onPause()
    fun attach(activity: Activity)
}
