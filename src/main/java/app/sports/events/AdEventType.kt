/*
 * Names ad events: requests, outcomes, timeouts and capping for interstitial and overlay ads.
 */
package app.sports.events

enum class AdEventType {
    CAP_ACTIVE,
    INTERSTITIAL_REQUEST,
    INTERSTITIAL_SUCCESS,
    INTERSTITIAL_FAIL,
    AD_TIMEOUT,
    OVERLAY_REQUEST,
    OVERLAY_SUCCESS,
    OVERLAY_FAILED,
    OVERLAY_CAP_ACTIVE
}
