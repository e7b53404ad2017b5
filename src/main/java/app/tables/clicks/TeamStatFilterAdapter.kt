/*
 * Drives the team-stats filter row, whose spinner lists every StatsFilter label in enum order. A
 * user selection is mapped from the spinner position back to the enum value, sent to
 * filterListener and logged through EventTracker. createViewHolder reads filterListener when it
 * builds the holder, so the listener must be set before holders are created. The first bind fills
 * the spinner once and marks position 0 as restored, so the selection event from the layout pass
 * is swallowed. Later binds only re-attach the selection listener.
 */
package app.tables.clicks

import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.Spinner
import android.widget.TextView
import app.analytics.tracking.EventTracker
import app.betting.stats.types.StatsFilter
import app.match.teamstats.TeamStatsFilterListener
import app.ui.adapter.AdapterDelegate
import app.ui.adapter.BindableViewHolder
import com.nakko.android.voetbalzone.R
import com.evtedor.livescores.presentation.ui.football.match.teamstats.row.TeamStatFilterRow

class TeamStatFilterAdapter(private val eventsAnalyticsLogger: EventTracker) : AdapterDelegate<List<*>>() {
    /**
     * Copied into each holder when it is created, so a later assignment does not reach holders
     * that already exist.
     */
    var filterListener: TeamStatsFilterListener? = null

    override fun isForViewType(items: List<*>, position: Int): Boolean = items[position] is TeamStatFilterRow

    override fun bindViewHolder(items: List<*>, position: Int, holder: BindableViewHolder<*>) {
        val teamStatFilterHolder = holder as FilterViewHolder
        val teamStatsFilterRow = items[position] as TeamStatFilterRow
        teamStatFilterHolder.bind(teamStatsFilterRow)
    }

    override fun createViewHolder(parent: ViewGroup): BindableViewHolder<*> =
            FilterViewHolder(parent, filterListener, eventsAnalyticsLogger)

    class FilterViewHolder(parent: ViewGroup, private val filterListener: TeamStatsFilterListener?,
                           private val eventsAnalyticsLogger: EventTracker):
            BindableViewHolder<TeamStatFilterRow>(
                    parent, R.layout.team_stat_filter) {
        val categorySpinner = itemView.findViewById<Spinner>(R.id.team_stat_filter_spinner_category)
        private val filterText = itemView.findViewById<TextView>(R.id.team_stat_filter_filter)
        // Guards the one-time spinner setup, so a rebind does not replace the adapter and reset
        // the user's choice.
        var filterInitialized = false
        private val arrowView = itemView.findViewById<View>(R.id.team_stat_filter_spinner_team_stat_arrow)

        // Holds the last category passed on. It is written only in onItemSelected.
        private var selectedCategory: StatsFilter = StatsFilter.ALL_STATS

        // Position set by the first bind; the first selection event reporting it comes from the
        // spinner's layout pass and is not passed on.
        private var restoredPosition = AdapterView.INVALID_POSITION


        private val itemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(adapterView: AdapterView<*>, view: View?, position: Int, id: Long) {
                // The marker is cleared by the first event whatever its position, so at most one
                // event is skipped. Example: after the first bind restoredPosition is 0, and the
                // layout fires onItemSelected(0). That event is swallowed and the marker becomes
                // INVALID_POSITION, so a later user pick of 0 is passed on.
                val restored = position == restoredPosition
                restoredPosition = AdapterView.INVALID_POSITION
                if (restored) return
                val values = StatsFilter.values()
                // Reads the spinner's current selection rather than the position argument. Any
                // index outside values, such as -1, falls back to ALL_STATS.
                val selectedCategoryPosition = categorySpinner.selectedItemPosition
                selectedCategory = if (selectedCategoryPosition >= 0 && selectedCategoryPosition <= values.lastIndex) {
                    values[selectedCategoryPosition]
                } else {
                    StatsFilter.ALL_STATS
                }
                filterListener?.onCategoryFilterSelected(selectedCategory)
                eventsAnalyticsLogger.trackSeasonStatsFilter(selectedCategory.name)
            }

            override fun onNothingSelected(adapterView: AdapterView<*>) {

            }

        }


        override fun bind(item: TeamStatFilterRow) {
            // Detached while binding so the initial selection does not notify the listener
            categorySpinner.onItemSelectedListener = null
            if (!filterInitialized) {
                filterText.text = "${context.getText(com.nornera.dependency.ads.R.string.filter)}:"
                val filterOptions = StatsFilter.values()
                        .map { context.getString(it.labelRes) }

                // The labels follow StatsFilter.values() order, which is why a spinner index maps
                // straight back to an enum constant.
                val adapter = ArrayAdapter(context, R.layout.spinner_filter, filterOptions)
                adapter.setDropDownViewResource(R.layout.spinner_filter)
                categorySpinner.adapter = adapter
                // Index 0 is the first StatsFilter constant. The restored marker set next must
                // match this index, or the layout event would reach the listener.
                categorySpinner.setSelection(0, false)
                restoredPosition = 0
                arrowView.setOnClickListener(TableButtonClickListener(this))

                filterInitialized = true
            }
            // Attached only after setup, so the programmatic setSelection above never notifies it.
            categorySpinner.onItemSelectedListener = itemSelectedListener
        }
    }
}
