package app.ads2

/**
 * Also exposes preference access through PreferencesContract.
 */
interface AdvertisingState : PreferencesContract {

    fun isTrackingAllowed(): Boolean

    fun isPersonalizedAdsAllowed(): Boolean
}
