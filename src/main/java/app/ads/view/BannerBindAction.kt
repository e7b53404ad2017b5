/*
 * Pushes each field of one ad banner row into an AdViewBinder when invoked as a function, with
 * empty defaults for missing optional values.
 */
package app.ads.view

import com.evtedor.livescores.domain.capabilities.football.match.MatchContent
import com.evtedor.livescores.presentation.ui.shared.ads.row.AdsBannerRow

/**
 * Copies a banner row into the binder. With a null row nothing is set.
 */
class BannerBindAction(private val row: AdsBannerRow?,
                       private val binder: AdViewBinder) : () -> Unit {
    override fun invoke() {
        row?.let {
            binder.setAdNetwork(row.adsNetwork)
            binder.setAdUnitId(row.adUnit)
            // Missing optional fields become empty strings, empty lists or MatchContent.EMPTY;
            // only the betting partner id is passed on as it is.
            binder.setApsSlotUuid(row.apsSlotUuid ?: "")
            binder.setPageName(row.pageName ?: "")
            binder.setMatchContent(row.matchContent ?: MatchContent.EMPTY)
            binder.setCompetitionId(row.competition?.id ?: "")
            binder.setBettingPartnerId(row.bettingPartnerId)
            binder.setFavoriteCompetitionIds(row.favoriteCompetitionIds ?: emptyList())
            binder.setFavoriteTeamIds(row.favoriteTeamIds ?: emptyList())
            binder.setContentUrl(row.contentUrl ?: "")
        }
    }
}
