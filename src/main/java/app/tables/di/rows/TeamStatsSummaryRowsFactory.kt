/*
 * Builds the stats summary card from the match's team statistics. It picks the possession and
 * shots pairs out of statTeams and rounds them to whole numbers. A title, a stat card and a more
 * row are added only when both possession values are positive. Otherwise, or when statTeams is
 * null or empty, the list is empty.
 */
package app.tables.di.rows

import app.matchdetail.nav.ViewMarker
import com.nornera.dependency.ads.R
import com.evtedor.livescores.domain.capabilities.football.stat.StatTeamContent
import com.evtedor.livescores.domain.dto.match.PaperMatchDto
import com.evtedor.livescores.presentation.ui.football.match.summary.row.StatCardRow
import com.evtedor.livescores.presentation.ui.shared.more.row.MoreRow
import com.evtedor.livescores.presentation.ui.shared.title.row.TitleRow
import app.ui.adapter.ItemMapper
import kotlin.math.roundToInt

class TeamStatsSummaryRowsFactory : ItemMapper<PaperMatchDto> {
    override fun map(match: PaperMatchDto): List<ViewMarker> {
        val items = ArrayList<ViewMarker>()
        val statTeams = match.statTeams

        var homePossession = 0
        var awayPossession = 0
        var homeShots = 0
        var awayShots = 0

        val has = statTeams != null && statTeams.isNotEmpty()

        if (has) {
            val statTeams0 = statTeams // smart cast protect
            if (statTeams0 != null) {
                // When a type appears more than once, the last entry's values win.
                for (statTeamContent in statTeams0) {
                    val type = statTeamContent.type
                    if (type == StatTeamContent.Type.POSSESSION) {
                        // roundToInt rounds halves up, so 54.5 becomes 55 and 45.4 becomes 45. A
                        // NaN value throws IllegalArgumentException.
                        homePossession = statTeamContent.homeValue.roundToInt()
                        awayPossession = statTeamContent.awayValue.roundToInt()

                    } else if (type == StatTeamContent.Type.SHOTS) {
                        homeShots = statTeamContent.homeValue.roundToInt()
                        awayShots = statTeamContent.awayValue.roundToInt()
                    }
                }
            }

            // Shot counts may be zero, but a possession value that rounds to 0, such as 0.4,
            // leaves out the whole card.
            val exist = homePossession > 0 && awayPossession > 0

            if (exist) {
                // Adding title
                items.add(TitleRow(R.string.stats))
                items.add(StatCardRow(homePossession, awayPossession, homeShots, awayShots))
                items.add(MoreRow())
            }
        }

        return items
    }
}
