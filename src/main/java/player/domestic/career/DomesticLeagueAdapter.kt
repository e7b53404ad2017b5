/*
 * Provides the list delegate for the filter header of the domestic career list. It claims
 * FilterRow items and creates a FilterViewHolder that fills the competition spinner with four
 * labels and attaches a CompetitionSpinnerListener. That listener writes the chosen type back into
 * the holder and asks the fragment's presenter to rebuild the rows.
 */
package player.domestic.career

import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.RelativeLayout
import app.player.career.domestic.DomesticLeagueListener
import app.ui.adapter.AdapterDelegate
import app.ui.adapter.BindableViewHolder
import com.nornera.dependency.ads.R as localizationR
import com.nakko.android.voetbalzone.R
import com.evtedor.livescores.domain.capabilities.football.player.PlayerDomesticContent.CompetitionType
import com.evtedor.livescores.presentation.views.widget.DynamicWidthSpinner
import perform.goal.android.ui.main.GoalTextView
import player.domestic.row.FilterRow

class DomesticLeagueAdapter(private val domesticLeagueListener: DomesticLeagueListener) : AdapterDelegate<Any>() {

    /**
     * Items arrive as Any and are cast to a list; this delegate answers only for a FilterRow
     * entry.
     */
    override fun isForViewType(items: Any, positon: Int) = (items as List<*>)[positon] is FilterRow

    override fun bindViewHolder(items: Any, positon: Int, holder: BindableViewHolder<*>) =
        (holder as FilterViewHolder).bind((items as List<*>)[positon] as FilterRow)

    override fun createViewHolder(parent: ViewGroup) = FilterViewHolder(parent, domesticLeagueListener)

    /**
     * When listener is null, spinner choices still update the holder's fields but no rows are
     * rebuilt.
     */
    class FilterViewHolder(parent: ViewGroup, val listener: DomesticLeagueListener?) :
        BindableViewHolder<FilterRow>(parent, R.layout.player_filter_row) {
        val competitionSpinner: DynamicWidthSpinner =
            itemView.findViewById(R.id.player_filter_row_spinner_competition)
        val competitionWrapper: RelativeLayout =
            itemView.findViewById(R.id.player_filter_row_competition_wrapper)
        val filterText: GoalTextView = itemView.findViewById(R.id.player_filter_row_filter)
        // Starts at DOMESTIC_LEAGUE, matching spinner position 0, until the listener reports a
        // choice.
        var selectedCompetition: CompetitionType = CompetitionType.DOMESTIC_LEAGUE
        var selectedPosition: Int = 0

        init {
            // Label order must match the mapping in CompetitionSpinnerListener: 0 league, 1
            // domestic cups, 2 international cups, 3 national team.
            val spinnerArray = arrayOf<String>(
                context.getString(localizationR.string.domestic_league),
                context.getString(localizationR.string.domestic_cups),
                context.getString(localizationR.string.international_cups),
                context.getString(localizationR.string.national_team)
            )
            val adapter = ArrayAdapter<String>(context, R.layout.spinner_filter, spinnerArray)
            adapter.setDropDownViewResource(R.layout.spinner_filter)
            competitionSpinner.adapter = adapter
            competitionSpinner.onItemSelectedListener = CompetitionSpinnerListener(this)
        }

        override fun bind(playerFilterRow: FilterRow) {
            // The row carries no data; binding only sets the label to the localized filter string
            // plus a colon.
            filterText.text = context.getString(localizationR.string.filter) + ":"
        }
    }

}
