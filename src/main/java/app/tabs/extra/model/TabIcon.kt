/*
 * Icons for extra tabs, each matched to a config key string by BottomTabShortcutMapper. The empty
 * companion object allows extension functions on TabIcon.Companion.
 */
package app.tabs.extra.model

enum class TabIcon(val configKey: String) {
    TROPHY("ico-trophy"),
    OLYMPICS("ico-olympic"),
    FOOTBALL("ico-football"),
    BASKETBALL("ico-basketball"),
    AMERICAN_FOOTBALL("ico-american-football"),
    TENNIS("ico-tennis"),
    MOTORSPORTS("ico-motorsports"),
    BASEBALL("ico-baseball"),
    DARTS("ico-darts"),
    BOXING("ico-box"),
    WINTER_SPORTS("ico-wintersports");

    companion object
}
