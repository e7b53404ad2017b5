/*
 * Fills a top-competition header with a name-column label and a formatted title chosen from the
 * row's player or team statistic. bind checks the player statistic first and the team statistic
 * second, each only when it is not UNKNOWN. When both are set, the team branch runs last and wins;
 * when both are UNKNOWN, the views keep their previous text. Both branches end in setTitle, which
 * resolves the string and passes it through the formatter.
 */
package app.feedback.presenter

import android.view.ViewGroup
import android.widget.TextView
import androidx.annotation.StringRes
import app.settings.di.TextFormatter
import app.ui.adapter.BindableViewHolder
import com.nakko.android.voetbalzone.R
import com.evtedor.livescores.domain.capabilities.football.player.TopPlayerContent
import com.evtedor.livescores.domain.capabilities.football.team.TopTeamContent
import com.evtedor.livescores.presentation.ui.football.competition.top.TitleTopCompetitionRow

class CompetitionHeaderViewHolder(
        parent: ViewGroup,
        private val textFormatter: TextFormatter)
    : BindableViewHolder<TitleTopCompetitionRow>(parent, R.layout.top_competition_header) {

    private val titleView: TextView = itemView.findViewById(R.id.cardview_title)
    private val nameView: TextView = itemView.findViewById(R.id.cardview_name_text)

    override fun bind(row: TitleTopCompetitionRow) {
        // Player statistics label the name column; for example, GOALS gives the name string and a
        // formatted goals title. Any statistic outside the four listed maps to zero, which clears
        // the title.
        row.playerStatistic.let { playerStatistic ->
            if (playerStatistic != TopPlayerContent.Statistic.UNKNOWN) {
                nameView.setText(com.nornera.dependency.ads.R.string.name)
                val titleId = when (playerStatistic) {
                    TopPlayerContent.Statistic.GOALS -> com.nornera.dependency.ads.R.string.goals
                    TopPlayerContent.Statistic.ASSISTS -> com.nornera.dependency.ads.R.string.assists
                    TopPlayerContent.Statistic.YELLOW_CARDS -> com.nornera.dependency.ads.R.string.yellow_cards_lower
                    TopPlayerContent.Statistic.RED_CARDS -> com.nornera.dependency.ads.R.string.red_cards
                    else -> 0
                }
                setTitle(titleId)
            }
        }
        row.teamStatistic.let { teamStatistic ->
            if (teamStatistic != TopTeamContent.Statistic.UNKNOWN) {
                // Team lists have no name label, so text left by a player-based bind is cleared
                // here.
                nameView.text = ""
                val titleId = when (teamStatistic) {
                    TopTeamContent.Statistic.GOALS -> com.nornera.dependency.ads.R.string.goals
                    TopTeamContent.Statistic.GOALS_CONCEDED -> com.nornera.dependency.ads.R.string.goals_conceded_lower
                    TopTeamContent.Statistic.YELLOW_CARDS -> com.nornera.dependency.ads.R.string.yellow_cards_lower
                    TopTeamContent.Statistic.RED_CARDS -> com.nornera.dependency.ads.R.string.red_cards
                    else -> 0
                }
                setTitle(titleId)
            }
        }
    }

    /**
     * @param titleId string resource of the title, or zero to clear the title.
     */
    private fun setTitle(@StringRes titleId: Int) {
        // Zero is never a valid resource id, so it serves as the signal to clear the title.
        if (titleId != 0) {
            val string = context.getString(titleId)
            titleView.text = textFormatter.format(string)
        } else {
            titleView.text = ""
        }
    }
}
