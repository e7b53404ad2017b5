/*
 * Decides whether a standard banner, a fixed banner or an MPU may be shown for an ad type. Each
 * check reads the current config from ConfigHolder on every call, maps the ad type to one enabled
 * flag and combines that flag with a per-user gate read from AdvertisingState. Only the standard
 * banner check also requires every injected BannerDisplayVerifier to agree, so extra banner rules
 * can be added through that set without changing this class.
 */
package app.ads.placement

import app.ads.placement2.AdPlacement as AdType
import app.ads2.AdvertisingState
import app.config3.ConfigHolder

class AdDisplayPolicy(
    private val configHelper: ConfigHolder,
    private val dataManager: AdvertisingState,
    private val customBannerDisplayVerifiers: Set<@JvmSuppressWildcards BannerDisplayVerifier>
) : BannerDisplayVerifier, FixedBannerVerifier, MpuDisplayVerifier {

    override fun canDisplay(adType: AdType) : Boolean {
        val config = configHelper.config
        // Several content pages share the news flag: TEAMS, PLAYERS, COMPETITION and NEWS_ARTICLE
        // all follow NewsBannerEnabled, and any type not listed falls back to OtherBannerEnabled.
        val isEnabledInConfig = when (adType) {
            AdType.HOME -> config.MatchesListBannerEnabled
            AdType.MATCH -> config.MatchBannerEnabled
            AdType.MATCH_EXTRA -> config.MatchExtraBannerEnabled
            AdType.NEWS -> config.NewsBannerEnabled
            AdType.TEAMS -> config.NewsBannerEnabled
            AdType.PLAYERS -> config.NewsBannerEnabled
            AdType.COMPETITION -> config.NewsBannerEnabled
            AdType.NEWS_ARTICLE -> config.NewsBannerEnabled
            AdType.BETTING -> config.BettingBannerEnabled
            AdType.TABLE -> config.TablesBannerEnabled
            AdType.TABLES -> config.TablesBannerEnabled
            AdType.SEARCH -> config.SearchBannerEnabled
            else -> config.OtherBannerEnabled
        }
        // Evaluated left to right with short-circuiting, so the custom verifiers are asked only
        // after the user gate and the config flag have both passed.
        return isAdsEnabledForUser() && isEnabledInConfig && customBannerDisplayVerifiers.all { it.canDisplay(adType) }
    }

    override fun canDisplayFixed(adType: AdType): Boolean {
        val config = configHelper.config
        val isEnabledInConfig = when (adType) {
            AdType.HOME -> config.MatchesListFixedBannerEnabled
            AdType.MATCH -> config.MatchTabFixedBannerEnabled
            AdType.TABLES -> config.TablesFixedBannerEnabled
            AdType.MATCH_TAB -> config.MatchTabFixedBannerEnabled
            AdType.NEWS -> config.NewsFixedBannerEnabled
            AdType.NEWS_LATEST_BANNER -> config.NewsFixedBannerEnabled
            AdType.NEWS_SPONSORED_BOTTOM_BANNER -> config.NewsFixedBannerEnabled
            AdType.COMPETITION -> config.NewsFixedBannerEnabled
            AdType.TEAMS -> config.NewsFixedBannerEnabled
            AdType.PLAYERS -> config.NewsFixedBannerEnabled
            AdType.NEWS_ARTICLE -> config.NewsFixedBannerEnabled
            AdType.SEARCH -> config.SearchFixedBannerEnabled
            AdType.SETTINGS -> config.SettingsFixedBannerEnabled
            AdType.BETTING -> config.BettingFixedBannerEnabled
            else -> config.OtherFixedBannerEnabled
        }
        return isAdsEnabledForUser() && isEnabledInConfig
    }

    override fun canDisplayMpu(adType: AdType) : Boolean {
        val config = configHelper.config
        // Unlike the two banner checks there is no fallback flag here: any type not listed, such
        // as SEARCH or BETTING, can never show an MPU.
        val isEnabledInConfig = when (adType) {
            AdType.HOME -> config.MatchesListMpuEnabled
            AdType.HOME_EXTRA -> config.MatchesListExtraMpuEnabled
            AdType.HOME_INFINITY -> config.MatchesListExtraMpuEnabled
            AdType.NEWS -> config.NewsMpuEnabled
            AdType.TEAMS -> config.NewsMpuEnabled
            AdType.PLAYERS -> config.NewsMpuEnabled
            AdType.COMPETITION -> config.NewsMpuEnabled
            AdType.MATCH -> config.MatchMpuEnabled
            else -> false
        }
        return isAdsEnabledForUser() && isEnabledInConfig
    }

    /**
     * Shared gate for all three checks; it yields true only when the advertising state's
     * isTrackingAllowed is false.
     */
    private fun isAdsEnabledForUser() = !dataManager.isTrackingAllowed

}
