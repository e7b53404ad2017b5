/*
 * Contract for persisting consent completion, its date string and the consent region.
 */
package app.consent.data.storage

interface UserConsentDataStorage {
    fun hasCompletedConsent(): Boolean
    fun saveCompletionDate(date: String)
    fun getSavedRegion(): String
    fun saveRegion(region: String)
    fun markConsentCompleted()
}
