/*
 * Supplies API credentials, where the key may be null, and an initialization step.
 */
package app.setup

interface ConfigInitializer {
    fun getApiKey(): String?
    fun getApiSecret(): String
    fun initialize()
}
