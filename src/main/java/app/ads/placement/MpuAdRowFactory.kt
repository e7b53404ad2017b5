/*
 * Builds an AdsMpuRow for an ad type. It picks an MPU AdUnit from the current config and lets
 * AdNetworkResolver choose the network and the unit id to use on it. It then adds the content URL,
 * the primary betting partner id, the favourite team and competition ids and the caller's position
 * flag.
 */
package app.ads.placement

import app.ads.AdNetworkResolver
import app.ads.placement2.AdPlacement as AdType
import app.ads.placement2.AdUnit
import h.n.i.a2.betting.BettingPartnerSource as BettingPartners
import app.config3.ConfigHolder
import app.favorite.team.CompositeFavoriteStore
import com.evtedor.livescores.domain.capabilities.config.Config
import com.evtedor.livescores.presentation.ui.shared.ads.row.AdsMpuRow

class MpuAdRowFactory(
    private val configHelper: ConfigHolder,
    private val adsNetworkProvider: AdNetworkResolver,
    private val bettingHelper: BettingPartners,
    private val footballFavoriteManagerHelper: CompositeFavoriteStore
) : MpuRowFactory {

    override fun createMpuRow(type: AdType, isAtTheTop: Boolean) : AdsMpuRow {
        // HOME_INFINITY uses the alternate home unit with an explicit null APS slot; any type not
        // listed falls back to the other MPU unit.
        val adUnit = when (type) {
            AdType.HOME -> AdUnit(getConfig().DfpHomeMpuUnitId, getConfig().apsHomeMpuSlotUuid)
            AdType.HOME_EXTRA -> AdUnit(
                getConfig().DfpHomeExtraMpuUnitId,
                getConfig().apsHomeExtraMpuSlotUuid
            )
            AdType.HOME_INFINITY -> AdUnit(getConfig().DfpHomeMpuAltUnitId, null)
            AdType.MATCH -> AdUnit(getConfig().DfpMatchMpuUnitId, getConfig().apsMatchMpuSlotUuid)
            AdType.NEWS -> AdUnit(getConfig().DfpNewsMpuUnitId, getConfig().apsNewsMpuSlotUuid)
            else -> AdUnit(getConfig().DfpOtherMpuUnitId)
        }

        val selectedNetwork = adsNetworkProvider.resolveNetwork(adUnit)
        val adUnitId = adsNetworkProvider.resolveAdUnitId(selectedNetwork, adUnit)

        // The second argument is the same fixed string for every MPU row, and isAtTheTop is passed
        // through unchanged.
        return AdsMpuRow(
            selectedNetwork,
            "livescores_paper_summary",
            adUnitId,
            getConfig().contentUrl,
            bettingHelper.primaryPartner().id,
            footballFavoriteManagerHelper.getTeamFavoritesIds(),
            footballFavoriteManagerHelper.getCompetitionFavoritesIds(),
            isAtTheTop, adUnit.apsSlotUuid
        )
    }

    private fun getConfig(): Config = configHelper.config

}
