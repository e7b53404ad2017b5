/*
 * Enumerates the ad placements, covering home, match, news, editorial, table, team, player and
 * competition screens. The empty companion object lets extension functions hang off
 * AdPlacement.Companion.
 */
package app.ads.placement2

enum class AdPlacement {
    HOME,
    HOME_EXTRA,
    HOME_INFINITY,
    HOME_SPONSORED_TOP_STICKY,
    NEWS,
    MATCH,
    MATCH_EXTRA,
    BETTING,
    TABLE,
    TABLES,
    MATCH_TAB,
    OTHER,
    SETTINGS,
    SEARCH,
    EDITORIAL_LATEST,
    EDITORIAL_GALLERY,
    EDITORIAL_VIDEO,
    EDITORIAL_ARTICLE,
    NEWS_BOTTOM_BANNER,
    NEWS_LATEST_BANNER,
    NEWS_PREMIUM_BANNER,
    NEWS_TRANSFERS_BANNER,
    NEWS_SPONSORED_BOTTOM_BANNER,
    NEWS_SPONSORED_AFTER_BODY_STRIP,
    NEWS_SPONSORED_TOP_STRIP,
    NEWS_SPONSORED_COMMENT_STRIP,
    TEAMS,
    PLAYERS,
    COMPETITION,
    NEWS_ARTICLE;

    companion object
}
