/*
 * Reacts to real-time Firebase Remote Config updates: errors are logged as warnings with their
 * code, and each update activates the fetched values, with completion passed to
 * LogCompleteListener.
 */
package app.remoteconfig

import android.util.Log

import com.google.firebase.remoteconfig.ConfigUpdate
import com.google.firebase.remoteconfig.ConfigUpdateListener
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigException

class RemoteConfigUpdateListener(
    private val firebaseRemoteConfig: FirebaseRemoteConfig
): ConfigUpdateListener {

    override fun onError(error: FirebaseRemoteConfigException) {
        Log.w(TAG, "Config update error with code: " + error.code, error)
    }

    override fun onUpdate(configUpdate: ConfigUpdate) {
        val updatedKeys = "Updated keys: " + configUpdate.updatedKeys
        // activate() makes the fetched values the active ones that later reads return.
        firebaseRemoteConfig.activate().addOnCompleteListener(LogCompleteListener())
    }

    companion object {
        private const val TAG = "RemoteConfig"
    }
}
