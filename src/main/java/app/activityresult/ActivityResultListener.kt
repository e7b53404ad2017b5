/*
 * Declares a callback that passes an activity result on to fragments, with a nested implementation
 * that forwards it unchanged.
 */
package app.activityresult

import android.content.Intent
import androidx.fragment.app.FragmentManager

interface ActivityResultListener {
    fun dispatchActivityResult(fragmentManager: FragmentManager, requestCode: Int, resultCode: Int, data: Intent?)
    class FragmentResultDispatcher : ActivityResultListener {
        override fun dispatchActivityResult(fragmentManager: FragmentManager, requestCode: Int, resultCode: Int, data: Intent?) {
            // Every fragment the manager lists gets the same codes and data, whether or not it
            // made the request.
            for (fragment in fragmentManager.fragments) {
                fragment.onActivityResult(requestCode, resultCode, data)
            }
        }
    }

}
