package app.ads.view

import com.evtedor.livescores.domain.capabilities.football.match.MatchContent
import com.evtedor.livescores.presentation.ui.shared.ads.row.AdsMpuRow
import app.datetime.AdsNetwork

/**
 * Copies an MPU row into the binder. With a null row nothing is set.
 */
class MpuBindAction(private val row: AdsMpuRow?,
                    private val binder: AdViewBinder) : () -> Unit {
    override fun invoke() {
        row?.let {
            // Null fields fall back to NONE, empty strings or empty lists, so the binder never
            // receives null.
            binder.setAdNetwork(row.adsNetwork ?: AdsNetwork.NONE)
            binder.setAdUnitId(row.adUnitId ?: "")
            binder.setApsSlotUuid(row.trackingKey ?: "")
            binder.setPageName(row.title ?: "")
            binder.setMatchContent(row.matchContent ?: MatchContent.EMPTY_MATCH)
            binder.setCompetitionId(row.competition?.id ?: "")
            // Row and binder names differ: position is passed as the betting partner id, and
            // sectionName as the content url.
            binder.setBettingPartnerId(row.position)
            binder.setFavoriteCompetitionIds(row.keywords ?: listOf<String>())
            binder.setFavoriteTeamIds(row.categories ?: emptyList())
            binder.setContentUrl(row.sectionName ?: "")
        }
    }
}
