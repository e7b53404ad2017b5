/*
 * Persists one advertising identifier string and reads it back later.
 */
package app.ads.id

interface AdvertisingIdStore {

    fun saveId(advertisingId: String)

    fun getId(): String
}
