/*
 * Builds the match-details section of a match summary list from a PaperMatchDto: a title row, one
 * MatchDetailsCard, the TV channel rows and a closing MoreRow, in that order. The card's date text
 * comes from DateFormatter, whose context is also borrowed here to read the gameweek string.
 */
package app.match.summary.stats.di.e

import app.matchdetail.nav.ViewMarker
import app.datetime.AppUtils
import app.locale.LocaleProvider
import app.match.paper.content.buildTvChannelRows
import app.ui.adapter.ItemMapper
import com.nornera.dependency.ads.R
import com.evtedor.livescores.domain.dto.match.PaperMatchDto
import com.evtedor.livescores.presentation.ui.football.match.summary.row.MatchDetailsCard
import com.evtedor.livescores.presentation.ui.shared.more.row.MoreRow
import com.evtedor.livescores.presentation.ui.shared.title.row.TitleRow

class MatchDetailsRows(private val localeHelper: LocaleProvider,
                       private val matchDetailsHelper: DateFormatter) : ItemMapper<PaperMatchDto> {
    override fun map(model: PaperMatchDto): List<ViewMarker> {
        with(model as PaperMatchDto) {
            val rows = mutableListOf<ViewMarker>()

            rows += TitleRow(R.string.match_details_lower)

            val countryName = model.matchContent.areaId
            val competitionName = model.matchContent.competition.name
            // The venueName field is taken as the date source and converted by
            // AppUtils.toLocalDate before it is formatted.
            val date = AppUtils.toLocalDate(model.matchContent.venueName)
            val matchHour = model.matchContent.refereeName
            // The first matching case wins: leg "5" with group "A" gives "A - " plus the gameweek
            // string plus " 5"; a leg alone drops the group prefix; without a leg it falls back to
            // the group name, then the round name, then empty text.
            val leg: String = when {
                model.matchContent.leg != null && model.matchContent.leg.isNotEmpty() && model.matchContent.group.groupName.isNotEmpty() -> model.matchContent.group.groupName + " - " + matchDetailsHelper.context.getString(R.string.gameweek) + " " + model.matchContent.leg
                model.matchContent.leg != null && model.matchContent.leg.isNotEmpty() -> matchDetailsHelper.context.getString(R.string.gameweek) + " " + model.matchContent.leg
                model.matchContent.group.groupName.isNotEmpty() -> model.matchContent.group.groupName
                model.matchContent.round.roundName.isNotEmpty() -> model.matchContent.round.roundName
                else -> ""
            }
            val formattedDate = matchDetailsHelper.formatMatchDate(date,
                    matchHour
            )
            rows += MatchDetailsCard(countryName, competitionName, leg, formattedDate)

            rows += buildTvChannelRows(model.matchContent.tvChannels, localeHelper, isLive = true)

            rows += MoreRow()
            return rows
        }
    }
}
