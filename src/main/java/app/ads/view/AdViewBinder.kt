/*
 * Setters an ad view takes before loading: network, unit id, APS slot, page and targeting data.
 * MpuBindAction fills them from an MPU row, and AdsBannerDisplayer sets the same values on a
 * LivescoresAdView from a banner row.
 */
package app.ads.view

import app.datetime.AdServerType as AdsNetwork
import com.evtedor.livescores.domain.capabilities.football.match.MatchContent

interface AdViewBinder {
    fun setAdViewListener(listener: AdViewListener)
    fun setAdNetwork(adNetwork: AdsNetwork)
    fun setApsSlotUuid(slotUuid: String)
    fun setAdUnitId(unitId: String)
    fun setContentUrl(contentUrl: String)
    fun setBettingPartnerId(bettingPartnerId: Int)
    fun setCompetitionId(competitionId: String)
    fun setFavoriteCompetitionIds(favoriteCompetitionIds: List<String>)
    fun setFavoriteTeamIds(favoriteTeamIds: List<String>)
    fun setMatchContent(matchContent: MatchContent)
    fun setPageName(pageName: String)
}
