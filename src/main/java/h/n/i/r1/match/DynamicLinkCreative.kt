/*
 * Lists four link creatives, each with its own tracking name string.
 */
package h.n.i.r1.match

enum class DynamicLinkCreative(val trackingName: String) {
    BANNER_VIDEO_OVERLAY("Banner_VideoOverlay"),
    BANNER_VIDEO_TAB("Banner_VideoTab"),
    BANNER_MATCH_PAGE("Banner_MatchPages"),
    CARD_MATCH_PAGE("Card_MatchPages")
}
