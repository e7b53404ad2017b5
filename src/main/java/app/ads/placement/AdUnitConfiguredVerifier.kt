/*
 * Allows a banner only when the current config holds a non-empty unit id for the ad type. It
 * covers the same ad types as the banner-enabled flags, and as a BannerDisplayVerifier it can be
 * one of the verifiers AdDisplayPolicy.canDisplay combines.
 */
package app.ads.placement

import app.ads.placement2.AdPlacement as AdType
import app.config3.ConfigHolder

/**
 *  Class to verify if the banner should be shown based on configured AdUnit
 */
class AdUnitConfiguredVerifier(private val configHelper: ConfigHolder) : BannerDisplayVerifier {

    override fun canDisplay(adType: AdType): Boolean {
        val config = configHelper.config

        // MATCH_EXTRA has no unit id of its own and is checked against the match banner unit id;
        // unlisted types use the other banner unit id.
        return when (adType) {
            AdType.HOME -> hasValue(config.DfpHomeBannerUnitId)
            AdType.MATCH -> hasValue(config.DfpMatchBannerUnitId)
            AdType.MATCH_EXTRA -> hasValue(config.DfpMatchBannerUnitId)
            AdType.NEWS -> hasValue(config.DfpNewsBannerUnitId)
            AdType.TEAMS -> hasValue(config.DfpNewsBannerUnitId)
            AdType.PLAYERS -> hasValue(config.DfpNewsBannerUnitId)
            AdType.COMPETITION -> hasValue(config.DfpNewsBannerUnitId)
            AdType.NEWS_ARTICLE -> hasValue(config.DfpNewsBannerUnitId)
            AdType.BETTING -> hasValue(config.DfpBettingBannerUnitId)
            AdType.TABLE -> hasValue(config.DfpTablesBannerUnitId)
            AdType.TABLES -> hasValue(config.DfpTablesBannerUnitId)
            AdType.SEARCH -> hasValue(config.DfpSearchBannerUnitId)
            else -> hasValue(config.DfpOtherBannerUnitId)
        }
    }

    /**
     * Null and an empty string both count as missing, so a blank config entry blocks the banner.
     */
    private fun hasValue(value: String?) = !value.isNullOrEmpty()

}
