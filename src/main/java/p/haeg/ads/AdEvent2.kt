/*
 * Lists the ad lifecycle events, covering load, display, user interaction, closing, blocking and
 * forced closing, that are published on the event bus.
 */
package p.haeg.ads

enum class AdEvent2 {
    ON_AD_LOADED,
    ON_AD_DISPLAYED,
    ON_AD_ACTIVITY_DISPLAYED,
    ON_AD_DIALOG_DISPLAYED,
    ON_USER_CONSUMED,
    ON_AD_CLICKED,
    ON_AD_CLOSED,
    ON_AD_TYPE_EXTRACTED,
    ON_AD_BLOCKED,
    ON_FULLSCREEN_AD_EXCEEDED_LIMIT_DURATION,
    ON_PARAMS_READY,
    ON_PLAYER_DURATION_READY,
    ON_AD_PLAYER_DATA_READY,
    ON_AD_FORCE_CLOSED,
    BEFORE_AD_FORCE_CLOSED,
    AFTER_AD_FORCE_CLOSED;
}
