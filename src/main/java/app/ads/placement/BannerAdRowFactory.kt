/*
 * Turns an ad type or a placement into an AdsBannerRow. Each path first picks an AdUnit from the
 * current config, sometimes with an APS slot uuid. It then asks AdNetworkResolver to choose a
 * network for that unit and the unit id to use on it, and packs them with the content URL, the
 * primary betting partner id and the favourite team and competition ids. createBannerRow covers
 * fixed banners and leaves page, match and competition null, while createPlacementBannerRow passes
 * the placement's context through buildBannerRow.
 */
package app.ads.placement

import app.ads.AdNetworkResolver
import app.ads.placement2.AdPlacement as AdType
import app.ads.placement2.AdUnit
import h.n.i.a2.betting.BettingPartnerSource as BettingPartners
import app.config3.ConfigHolder
import app.favorite.team.CompositeFavoriteStore
import app.media.control.MediaController
import com.evtedor.livescores.domain.capabilities.config.Config
import com.evtedor.livescores.presentation.ui.shared.ads.row.AdsBannerRow

class BannerAdRowFactory(
    private val configHelper: ConfigHolder,
    private val adsNetworkProvider: AdNetworkResolver,
    private val bettingHelper: BettingPartners,
    private val footballFavoriteManagerHelper: CompositeFavoriteStore,
    private val pelneFenStorage: MediaController
) : BannerRowFactory {

    override fun createBannerRow(type: AdType) : AdsBannerRow{
        // Only HOME, MATCH_TAB and the fallback carry an APS slot uuid; the editorial and the
        // other listed units are built from a unit id alone.
        val adUnit = when (type) {
            AdType.HOME -> AdUnit(config.DfpHomeFixedBannerUnitId, config.apsHomeFixedBannerSlotUuid)
            AdType.MATCH_TAB -> AdUnit(config.DfpMatchTabFixedBannerUnitId, config.apsMatchTabFixedBannerSlotUuid)
            AdType.NEWS -> AdUnit(config.DfpNewsFixedBannerUnitId)
            AdType.NEWS_LATEST_BANNER -> AdUnit(config.dfpEditorialLatestBannerUnitId)
            AdType.NEWS_PREMIUM_BANNER -> AdUnit(config.dfpEditorialPremiumBannerUnitId)
            AdType.NEWS_TRANSFERS_BANNER -> AdUnit(config.dfpEditorialTransfersBannerUnitId)
            AdType.NEWS_SPONSORED_BOTTOM_BANNER -> AdUnit(config.dfpEditorialSponsoredBannerUnitId)
            AdType.BETTING -> AdUnit(config.DfpBettingFixedBannerUnitId)
            AdType.TABLES -> AdUnit(config.DfpTablesFixedBannerUnitId)
            AdType.SEARCH -> AdUnit(config.DfpSearchFixedBannerUnitId)
            AdType.SETTINGS -> AdUnit(config.DfpSettingsFixedBannerUnitId)
            AdType.HOME_SPONSORED_TOP_STICKY -> AdUnit(config.dfpSponsoredHomeStickyTopStripAdUnit)
            else -> AdUnit(config.DfpOtherFixedBannerUnitId, config.apsOtherFixedBannerSlotUuid)
        }

        val contentUrl = config.contentUrl
        // Order matters: the unit id is resolved for the network chosen here, so both calls must
        // receive the same adUnit.
        val selectedNetwork = adsNetworkProvider.resolveNetwork(adUnit)
        val selectedUnitId = adsNetworkProvider.resolveAdUnitId(selectedNetwork, adUnit)

        // The values passed are, in order: network, page, unit id, content URL, betting partner
        // id, match, competition, favourite teams, favourite competitions and APS slot; the three
        // nulls are the page, match and competition, which this path has no value for.
        return AdsBannerRow(
            selectedNetwork,
            null,
            selectedUnitId,
            contentUrl,
            bettingHelper.primaryPartner().id,
            null,
            null,
            footballFavoriteManagerHelper.getTeamFavoritesIds(),
            footballFavoriteManagerHelper.getCompetitionFavoritesIds(),
            adUnit.apsSlotUuid
        )

    }


    override fun createPlacementBannerRow(placement: AdPlacement): AdsBannerRow {
        val adUnit = when (placement.adType) {
            AdType.HOME -> AdUnit(config.DfpHomeBannerUnitId)
            AdType.NEWS -> AdUnit(config.DfpNewsBannerUnitId)
            // While the media controller reports buffering, the match banner is built without its
            // APS slot uuid; otherwise the slot is attached. MATCH_EXTRA repeats the same rule
            // with the same unit.
            AdType.MATCH -> if(pelneFenStorage.isBuffering())
                AdUnit(config.DfpMatchBannerUnitId)
            else
                AdUnit(config.DfpMatchBannerUnitId, config.apsMatchBannerSlotUuid)
            AdType.MATCH_EXTRA -> if(pelneFenStorage.isBuffering())
                AdUnit(config.DfpMatchBannerUnitId)
            else
                AdUnit(config.DfpMatchBannerUnitId, config.apsMatchBannerSlotUuid)
            AdType.NEWS_SPONSORED_AFTER_BODY_STRIP -> AdUnit(config.dfpSponsoredArticleBodyStripAdUnit)
            AdType.NEWS_SPONSORED_TOP_STRIP -> AdUnit(config.dfpSponsoredArticleTopStripAdUnit)
            AdType.NEWS_SPONSORED_COMMENT_STRIP -> AdUnit(config.dfpSponsoredArticleCommentStripAdUnit)
            else -> AdUnit(config.DfpOtherBannerUnitId)
        }
        return buildBannerRow(adUnit, placement)
    }

    /**
     * Create a new banner based on the adunit and ad placement
     */
    private fun buildBannerRow(adUnit: AdUnit, placement: AdPlacement): AdsBannerRow {
        val contentUrl = config.contentUrl
        val selectedNetwork = adsNetworkProvider.resolveNetwork(adUnit)
        val selectedUnitId = adsNetworkProvider.resolveAdUnitId(selectedNetwork, adUnit)

        return AdsBannerRow(
            selectedNetwork,
            placement.page,
            selectedUnitId,
            contentUrl,
            bettingHelper.primaryPartner().id,
            placement.match,
            placement.competition,
            footballFavoriteManagerHelper.getTeamFavoritesIds(),
            footballFavoriteManagerHelper.getCompetitionFavoritesIds(), adUnit.apsSlotUuid
        )
    }

    /**
     * Reads configHelper.config on every access instead of caching it, so each branch uses
     * whatever config the holder exposes at that moment.
     */
    private val config: Config get() = configHelper.config
}
