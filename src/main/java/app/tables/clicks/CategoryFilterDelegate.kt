/*
 * Shows the filter row of a team stats list: a label naming the stats category and a spinner whose
 * choices depend on that category. The delegate takes the list items whose element at the position
 * is a TeamStatCategoryFilterRow, creates a CategoryFilterViewHolder, and binds the row to it.
 * bind fills the spinner from one enum's values, restores the stored position and records the
 * category. Later, the spinner listener maps the user's pick back through the same enum array to
 * one TeamStatsFilterListener method and logs it through the EventTracker. setCallbacks must run
 * before any holder is created, because each holder keeps the listener it was given at creation.
 */
package app.tables.clicks

import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.Spinner
import android.widget.TextView
import app.analytics.tracking.EventTracker
import app.match.teamstats.TeamStatsFilterListener
import app.ui.adapter.AdapterDelegate
import app.ui.adapter.BindableViewHolder
import com.nakko.android.voetbalzone.R
import com.evtedor.livescores.presentation.ui.football.match.teamstats.row.TeamStatCategoryFilterRow
import app.betting.stats.types.FullTimeResult
import app.betting.stats.types.HalfTimeResult
import app.betting.stats.types.ScoredConcededTotal
import app.betting.stats.types.ScoredOrConceded
import app.betting.stats.types.StatsCategory
import app.betting.stats.types.StatsPeriod

class CategoryFilterDelegate(private val eventsAnalyticsLogger: EventTracker) : AdapterDelegate<Any>() {

    /**
     * Null until setCallbacks runs; holders created while it is null never report filter choices.
     */
    private var callbacks: TeamStatsFilterListener? = null

    fun setCallbacks(callbacks: TeamStatsFilterListener) {
        this.callbacks = callbacks
    }

    override fun isForViewType(items: Any, position: Int): Boolean {
        // The items argument must be a List; the cast fails for any other type.
        return (items as List<Any?>)[position] is TeamStatCategoryFilterRow
    }

    override fun createViewHolder(parent: ViewGroup): BindableViewHolder<*> {
        // Passes the current callbacks by value, so a later setCallbacks does not reach holders
        // that already exist.
        return CategoryFilterViewHolder(parent, callbacks, eventsAnalyticsLogger)
    }

    override fun bindViewHolder(items: Any, position: Int, holder: BindableViewHolder<*>) {
        val filterItem = (items as List<Any>)[position] as TeamStatCategoryFilterRow
        val categoryViewHolder = holder as CategoryFilterViewHolder
        categoryViewHolder.bind(filterItem)
    }

    class CategoryFilterViewHolder(
            parent: ViewGroup,
            private val callbacks: TeamStatsFilterListener?,
            private val eventsAnalyticsLogger: EventTracker
    ) : BindableViewHolder<TeamStatCategoryFilterRow>(parent, R.layout.team_stat_category_filter) {


        val categorySpinner: Spinner = itemView.findViewById(
                R.id.team_stat_category_filter_spinner_category)
        val filterText: TextView = itemView.findViewById(R.id.team_stat_category_filter_filter)
        val arrowView: View = itemView.findViewById(
                R.id.team_stat_category_filter_spinner_team_stat_arrow)
        /**
         * Reads selectedCategory to choose which option array and which callback apply. For
         * example, with AVERAGE_GOALS and position 1, it sends typeOptions[1] to
         * onAverageGoalsFilterSelected and logs that value's name with "AVERAGE_GOALS".
         */
        private val spinnerListener = object : AdapterView.OnItemSelectedListener {


            override fun onItemSelected(adapterView: AdapterView<*>, view: View?, position: Int, l: Long) {
                // Only the first event after a bind is compared, because restoredPosition is reset
                // at once. A later pick of the same position is therefore passed on.
                val restored = position == restoredPosition
                restoredPosition = AdapterView.INVALID_POSITION
                if (restored) return
                val itemName = when (selectedCategory) {
                    StatsCategory.AVERAGE_GOALS -> {
                        val type = typeOptions[position]
                        callbacks?.onAverageGoalsFilterSelected(type)
                        type.name
                    }
                    StatsCategory.GOALS_PER_GAME -> {
                        val sortType = sortOptions[position]
                        callbacks?.onGoalsPerGameFilterSelected(sortType)
                        sortType.name
                    }
                    // FULL_TIME_OUTCOME selections come from the HalfTimeResult values and go to the
                    // full time outcome callback, the same pairing bind uses for its labels.
                    StatsCategory.FULL_TIME_OUTCOME -> {
                        val period = periodOptions[position]
                        callbacks?.onFullTimeOutcomeFilterSelected(period)
                        period.name
                    }
                    StatsCategory.RESULTS_AGAINST_TABLE_POSITION -> {
                        val venue = venueOptions[position]
                        callbacks?.onTableFilterSelected(venue)
                        venue.name
                    }
                    StatsCategory.TOP_SCORER -> {
                        val period = scopeOptions[position]
                        callbacks?.onTopScorerFilterSelected(period)
                        period.name
                    }
                    else -> ""
                }

                eventsAnalyticsLogger.trackSeasonStatsSubfilter(itemName, selectedCategory.name)
            }

            override fun onNothingSelected(adapterView: AdapterView<*>) {}
        }
        /**
         * Each array's values() order fixes both the spinner labels built in bind and the lookup
         * here, so a spinner position always means the same enum constant in both places.
         */
        private val typeOptions = ScoredOrConceded.values()
        private val sortOptions = ScoredConcededTotal.values()
        private val periodOptions = HalfTimeResult.values()
        private val venueOptions = FullTimeResult.values()
        private val scopeOptions = StatsPeriod.values()

        /**
         * Set at the end of bind and read by the listener; UNKNOWN until the first bind.
         */
        var selectedCategory: StatsCategory = StatsCategory.UNKNOWN

        /**
         * Position restored by the last bind; the first selection event reporting it comes from
         * the spinner's layout pass and is not passed on.
         */
        private var restoredPosition = AdapterView.INVALID_POSITION

        override fun bind(item: TeamStatCategoryFilterRow) {
            // Categories not listed here get the empty string resource as their label.
            when (item.statType) {
                StatsCategory.FULL_TIME_OUTCOME -> filterText.text =
                    context.getString(R.string.full_time_outcome)
                StatsCategory.RESULTS_AGAINST_TABLE_POSITION -> filterText.text =
                    context.getString(R.string.results_against_table_position)
                StatsCategory.GOALS_PER_GAME -> filterText.text =
                    context.getString(R.string.goals_per_game)
                StatsCategory.AVERAGE_GOALS -> filterText.text =
                    context.getString(R.string.average_goals)
                StatsCategory.TOP_SCORER -> filterText.text =
                    context.getString(R.string.top_goalscorers)
                else -> filterText.text = context.getString(R.string.empty)
            }

            // Builds the spinner labels from each constant's labelRes, in enum order; unlisted
            // categories get an empty spinner.
            val adapterValues = when (item.statType) {
                StatsCategory.RESULTS_AGAINST_TABLE_POSITION -> venueOptions.map { categoryFilter -> context.getString(categoryFilter.labelRes) }
                StatsCategory.FULL_TIME_OUTCOME -> periodOptions.map { categoryFilter -> context.getString(categoryFilter.labelRes) }
                StatsCategory.AVERAGE_GOALS -> typeOptions.map { categoryFilter -> context.getString(categoryFilter.labelRes) }
                StatsCategory.GOALS_PER_GAME -> sortOptions.map { categoryFilter -> context.getString(categoryFilter.labelRes) }
                StatsCategory.TOP_SCORER -> scopeOptions.map { categoryFilter -> context.getString(categoryFilter.labelRes) }
                else -> listOf()
            }

            val adapter = ArrayAdapter(context, R.layout.spinner_filter_blue, adapterValues)
            adapter.setDropDownViewResource(R.layout.spinner_filter)
            categorySpinner.adapter = adapter
            // Detach the listener while restoring the selection so it does not fire for it
            categorySpinner.onItemSelectedListener = null
            // categoryResId is used as the spinner position. It is passed without animation and
            // remembered below so the listener can skip the matching first event.
            categorySpinner.setSelection(item.categoryResId, false)
            restoredPosition = item.categoryResId
            categorySpinner.onItemSelectedListener = spinnerListener
            arrowView.setOnClickListener(TableHolderClickListener(this))
            // Set after the listener is attached; the listener reads it only when a selection
            // event arrives.
            selectedCategory = item.statType
        }
    }
}
