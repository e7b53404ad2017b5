/*
 * Declares the calls a dialog host must support: binding a FragmentManager, binding and unbinding
 * a FragmentActivity, showing and dismissing the dialog, reporting readiness, resetting, and
 * following resume and destroy.
 */
package app.consent.host

import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager

interface ConsentDialogHost {

    fun bindManager(manager: FragmentManager)

    fun bindActivity(activity: FragmentActivity)

    fun unbindActivity(activity: FragmentActivity)

    fun isReady(): Boolean

    fun reset()

    fun showDialog(manager: FragmentManager)

    /**
     * The user put the dialog away without updating.
     */
    fun dismissDialog()

    fun onDestroy()

    fun onResume()
}
