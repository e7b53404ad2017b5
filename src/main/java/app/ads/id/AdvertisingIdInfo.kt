/*
 * Carries a loaded advertising identifier as one immutable string value.
 */
package app.ads.id

data class AdvertisingIdInfo(
        val identifier: String
)
