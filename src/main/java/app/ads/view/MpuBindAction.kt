package app.ads.view

import com.evtedor.livescores.domain.capabilities.football.match.MatchContent
import com.evtedor.livescores.presentation.ui.shared.ads.row.AdsMpuRow
import app.datetime.AdServerType as AdsNetwork

/**
 * Copies an MPU row into the binder. With a null row nothing is set.
 */
class MpuBindAction(private val row: AdsMpuRow?,
                    private val binder: AdViewBinder) : () -> Unit {
    override fun invoke() {
        row?.let {
            // Null fields fall back to NONE, empty strings or empty lists, so the binder never
            // receives null.
            binder.setAdNetwork(row.adProvider ?: AdsNetwork.NONE)
            binder.setAdUnitId(row.adUnitId ?: "")
            binder.setApsSlotUuid(row.trackingKey ?: "")
            binder.setPageName(row.title ?: "")
            binder.setMatchContent(row.match ?: MatchContent.EMPTY)
            binder.setCompetitionId(row.competition?.id ?: "")
            // Row and binder names differ: position is passed as the betting partner id,
            // sectionName as the content url, keywords as favourite teams and categories as
            // favourite competitions (the order MpuAdRowFactory fills them in).
            binder.setBettingPartnerId(row.position)
            binder.setFavoriteCompetitionIds(row.categories ?: listOf<String>())
            binder.setFavoriteTeamIds(row.keywords ?: emptyList())
            binder.setContentUrl(row.sectionName ?: "")
        }
    }
}
