/*
 * Stores consent state in a preference store under three fixed keys, writing each value as a
 * single-entry map through putAll.
 */
package app.consent.data.storage

import app.preferences.PreferenceStore

class UserConsentDataStorageImpl(
    private val dataStorage: PreferenceStore,
) : UserConsentDataStorage {

    /**
     * Only a stored true counts; an absent or false value gives false.
     */
    override fun hasCompletedConsent(): Boolean = dataStorage.getBoolean(KEY_CONSENT_COMPLETED) == true

    override fun saveRegion(region: String) {
        dataStorage.putAll(
            stringPreferences = mapOf(
                Pair(KEY_CONSENT_REGION, region)
            )
        )
    }

    /**
     * Returns an empty string when no region was saved.
     */
    override fun getSavedRegion(): String = dataStorage.getString(KEY_CONSENT_REGION).orEmpty()

    override fun saveCompletionDate(date: String) {
        dataStorage.putAll(
            stringPreferences = mapOf(
                Pair(KEY_CONSENT_COMPLETION_DATE, date)
            )
        )
    }

    /**
     * Sets the completion flag to true; nothing in this class writes false back.
     */
    override fun markConsentCompleted() {
        dataStorage.putAll(
            booleanPreferences = mapOf(
                Pair(KEY_CONSENT_COMPLETED, true)
            )
        )
    }

    private companion object {
        private const val KEY_CONSENT_COMPLETED = "has_user_completed_privacy_consent"
        private const val KEY_CONSENT_REGION = "consent_region"
        private const val KEY_CONSENT_COMPLETION_DATE = "consent_complete_date"
    }
}
