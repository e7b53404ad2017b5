/*
 * Saves the current time under one long preference each time the user skips, and reads it back for
 * UpdateConfigProviderImpl to measure against the suggest frequency.
 */
package app.forcedupdate.config.storage

import app.preferences.PreferenceStore
import app.time.TimeProvider

class UpdateSkipStorageImpl(
    private val preferences: PreferenceStore,
    private val timeProvider: TimeProvider
) : UpdateSkipStorage {

    override fun saveSkipTime() {
        preferences.putAll(longPreferences = mapOf(KEY_SKIP_TIME to timeProvider.currentTimeMillis()))
    }

    override fun getSkipTime(): Long? = preferences.getLong(KEY_SKIP_TIME)

    private companion object {
        private const val KEY_SKIP_TIME = "forced_update_skip_time"
    }
}
