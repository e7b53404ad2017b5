/*
 * Keeps a per-version launch count and the latest launch time in a preference store. recordLaunch
 * saves the time, then restarts the count at 1 when the running version code differs from the
 * stored one, or otherwise adds one to it. The getters return 0 when nothing is stored yet.
 */
package app.launch

import app.preferences.PreferenceStore
import app.session.AppSession
import app.time.TimeProvider

class AppLaunchTracker(private val dataStorage: PreferenceStore,
                       private val applicationManager: AppSession,
                       private val timeProvider: TimeProvider): LaunchInfo, LaunchRecorder {

    override fun getLaunchCount(): Int {
        return dataStorage.getInt("launch_count") ?: 0
    }

    override fun recordLaunch() {
        val currentTime = timeProvider.currentTimeMillis()
        dataStorage.putAll(longPreferences = mapOf("last_launch_time" to currentTime))

        val newVersionCode = applicationManager.versionCode.toString()
        // For example, a stored "41" with version 42 running gives a count of 1, and a later
        // launch on 42 gives 2.
        val oldVersionCode = dataStorage.getString("current_version_code") ?: ""

        // A new version restarts the launch count
        val launchCount = if (newVersionCode != oldVersionCode) {
            dataStorage.putAll(stringPreferences = mapOf("current_version_code" to newVersionCode))
            1
        } else {
            val currentLaunchCount = dataStorage.getInt("launch_count") ?: 0
            currentLaunchCount + 1
        }

        dataStorage.putAll(intPreferences = mapOf("launch_count" to launchCount))
    }

    override fun getLastLaunchTime(): Long {
        return dataStorage.getLong("last_launch_time") ?: 0
    }
}
