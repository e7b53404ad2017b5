/*
 * Extends PreferencesContract with read-only flags for tracking and personalized ads.
 */
package app.ads2

interface AdvertisingState : PreferencesContract {

    val isTrackingAllowed: Boolean

    val isPersonalizedAdsAllowed: Boolean
}
