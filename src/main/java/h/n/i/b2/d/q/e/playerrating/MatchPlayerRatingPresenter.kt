/*
 * Turns a match's lineups into the row list for one team and hands it to the view. The fragment
 * must set matchPlayerRating and matchContent before either show method runs. Each show method
 * records which team is shown, builds rows from that team's members, and lets the ad mapper insert
 * ads before calling showRatings.
 */
package h.n.i.b2.d.q.e.playerrating

import android.content.Context
import app.ads.AdRowMapper
import app.ads.PageAdName
import app.core.mvp.BasePresenter
import app.core.mvp.Presenter
import app.matchdetail.nav.ViewMarker
import app.network.factory.MatchTab
import app.network.factory.TabType
import com.nornera.dependency.ads.R
import com.evtedor.livescores.domain.capabilities.football.match.LineupsContent
import com.evtedor.livescores.domain.capabilities.football.match.MatchContent
import com.evtedor.livescores.domain.capabilities.football.player.LineupMember
import com.evtedor.livescores.presentation.ui.football.match.playerrating.row.MatchPlayerRatingHeaderRow
import com.evtedor.livescores.presentation.ui.football.match.playerrating.row.MatchPlayerRatingRow
import com.evtedor.livescores.presentation.ui.shared.title.row.TitleHeaderRow

class MatchPlayerRatingPresenter(
    private val context: Context,
    private val adsWrapper: AdRowMapper<MatchTab>
) : BasePresenter<MatchPlayerRatingView>() {
    /**
     * Lineups for both teams; being lateinit, reading it before the fragment assigns it throws.
     */
    lateinit var matchPlayerRating: LineupsContent
    lateinit var matchContent: MatchContent
    /**
     * Starts true; the fragment reads it to decide which team to rebuild when an update arrives.
     */
    var isHomeTeamShown = true
    fun showHomeRatings(pageAdName: PageAdName) {
        isHomeTeamShown = true
        // Both show methods pass the first team as home and the second as away, so the tab labels
        // stay the same whichever team is listed.
        val homeName: String = matchPlayerRating.firstTeam
        val awayName: String = matchPlayerRating.secondTeam
        val items: List<ViewMarker> = buildRows(pageAdName, homeName, awayName, matchPlayerRating.firstTeamMembers)
        if (hasView()) {
            view?.showRatings(items)
        }
    }

    fun showAwayRatings(pageAdName: PageAdName) {
        isHomeTeamShown = false
        val homeName: String = matchPlayerRating.firstTeam
        val awayName: String = matchPlayerRating.secondTeam
        val items: List<ViewMarker> = buildRows(pageAdName, homeName, awayName, matchPlayerRating.secondTeamMembers)
        if (hasView()) {
            view?.showRatings(items)
        }
    }

    /**
     * Row order is tab header, line-up title, starters in member order, then a substitutes title
     * and the substitutes. Managers appear in neither group. For example, members [starter A, sub
     * B, manager C, starter D] give header, line-up title, A, D, substitutes title, B, before ads
     * are mapped in.
     */
    private fun buildRows(pageAdName: PageAdName, homeName: String, awayName: String, members: List<LineupMember>): List<ViewMarker> {
        val temp: MutableList<ViewMarker> = ArrayList()
        temp.add(MatchPlayerRatingHeaderRow(homeName, awayName))
        temp.add(TitleHeaderRow(context.getString(R.string.line_up)))
        val rows: MutableList<ViewMarker> = ArrayList()
        for (lineupMember: LineupMember in members) {
            if (!lineupMember.role.isSubstitute() && !lineupMember.role.isManager()) {
                rows.add(MatchPlayerRatingRow(lineupMember, false))
            }
        }
        temp.addAll(rows)
        val substitutes: MutableList<ViewMarker> = ArrayList()
        for (lineupMember: LineupMember in members) {
            if (lineupMember.role.isSubstitute()) {
                substitutes.add(MatchPlayerRatingRow(lineupMember, false))
            }
        }
        // The substitutes title is left out when the team has none, so no empty section appears.
        if (!substitutes.isEmpty()) {
            temp.add(TitleHeaderRow(context.getString(R.string.substitutes)))
        }
        temp.addAll(substitutes)
        val matchTab = MatchTab(matchContent, TabType.OTHER)
        // The ad mapper gets the page ad name and a MatchTab of type OTHER; its returned list, not
        // temp, is what the view shows.
        return adsWrapper.mapAds(pageAdName, matchTab, temp)
    }

    /**
     * Nothing to pause or resume; the presenter only reacts to explicit show calls.
     */
    override fun pause() {}
    override fun resume() {}
}
