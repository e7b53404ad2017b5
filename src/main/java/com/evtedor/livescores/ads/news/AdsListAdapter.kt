/*
 * Builds the MPU ad row for the news list from the helpers an implementing class supplies. For
 * users who are not ad-free, it picks an ad network from the configured DFP and AdMob news MPU
 * unit ids, resolves that network's unit id, and adds the content URL, betting user id and
 * favourite ids.
 */
package com.evtedor.livescores.ads.news

import com.evtedor.livescores.ads.AdsNetworkProvider
import com.evtedor.livescores.ads.factory.data.AdUnit
import com.evtedor.livescores.preferences.DataManager
import com.evtedor.livescores.preferences.betting.BettingHelper
import com.evtedor.livescores.preferences.config.ConfigHelper
import com.evtedor.livescores.preferences.favourite.football.FavoriteCompetitionHelper
import com.evtedor.livescores.preferences.favourite.football.FavoriteTeamHelper
import com.evtedor.livescores.presentation.ui.shared.ads.row.AdsMpuRow

interface AdsListAdapter {

    /**
     * Implementers must set all six properties before adsMpuRow is called, since it reads each of
     * them.
     */
    var dataManager: DataManager
    var bettingHelper: BettingHelper
    var configHelper: ConfigHelper
    var adsNetworkProvider: AdsNetworkProvider
    var favoriteCompetitionHelper: FavoriteCompetitionHelper
    var favoriteTeamHelper: FavoriteTeamHelper

    fun adsMpuRow(): AdsMpuRow? {
        var adsMpuRow: AdsMpuRow? = null
        if (!dataManager.isAdFree) {
            val dfpAdUnitId = configHelper.config().DfpNewsMpuUnitId
            val admobAdUnitId = configHelper.config().AdmobNewsMpuUnitId

            // The let block runs for every returned network, and the same id pair is rebuilt to
            // resolve the unit id for it.
            adsNetworkProvider.getAdNetwork(
                AdUnit(
                    dfpAdUnitId,
                    admobAdUnitId
                )
            ).let { AdsNetwork ->
                val contentUrl: String? = configHelper.config().contentUrl
                adsMpuRow = AdsMpuRow(
                    AdsNetwork,
                    "livescores_paper_news",
                    adsNetworkProvider.getAdUnitId(
                        AdsNetwork,
                        AdUnit(dfpAdUnitId, admobAdUnitId)
                    ), contentUrl,
                    bettingHelper.currentUser().id,
                    favoriteCompetitionHelper.favoriteCompetitionIds(),
                    favoriteTeamHelper.favoriteTeamIds(),
                    false
                )
            }

        }
        // Null is returned only for ad-free users, because the let block always assigns the row.
        return adsMpuRow
    }
}
