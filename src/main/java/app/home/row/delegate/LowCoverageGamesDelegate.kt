/*
 * Renders the low-coverage row, which shows a count inside a tap-for-more message; tapping it
 * disables the presenter's coverage filter and reloads the host's current content. The holder is
 * an inner class so that its click handler can reach the presenter through the delegate's host
 * callbacks.
 */
package app.home.row.delegate

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.datepicker.ContentHostCallbacks
import app.datepicker.HomeMatchesPresenter
import app.datepicker.MatchesFragment
import app.matchdetail.nav.ViewMarker
import app.ui.adapter.AdapterDelegate
import app.ui.adapter.BindableViewHolder
import h.n.navigation.NavigationExtensionsKt.getFormattedString
import com.nakko.android.voetbalzone.R
import com.evtedor.livescores.presentation.ui.home.row.LowCoverageGamesRow

class LowCoverageGamesDelegate(private val matchesListener: ContentHostCallbacks) :
    AdapterDelegate<List<ViewMarker>>() {

    /**
     * Claims a position only when its item is a LowCoverageGamesRow, which the casts in
     * bindViewHolder rely on.
     */
    override fun isForViewType(items: List<ViewMarker>, position: Int): Boolean {
        return items[position] is LowCoverageGamesRow
    }

    override fun bindViewHolder(items: List<ViewMarker>,
                                position: Int,
                                holder: BindableViewHolder<*>) {
        val lowCoverageViewHolder = holder as LowCoverageViewHolder
        lowCoverageViewHolder.bind(items[position] as LowCoverageGamesRow)
    }

    override fun createViewHolder(parent: ViewGroup): BindableViewHolder<*> {
        return LowCoverageViewHolder(parent)
    }

    private inner class LowCoverageViewHolder(parent: ViewGroup) :
        BindableViewHolder<LowCoverageGamesRow>(parent, R.layout.low_coverage_games_row),
        View.OnClickListener {

        private val countView: TextView =
            itemView.findViewById(R.id.low_coverage_games_count)

        init {
            itemView.setOnClickListener(this)
        }

        override fun bind(item: LowCoverageGamesRow) {
            // The count is converted to text and passed as the format argument, so a count of 7 is
            // supplied as "7".
            countView.text =
                getFormattedString(context, com.nornera.dependency.ads.R.string.tap_for_more_games, item.count.toString())
        }

        /**
         * Requires the host callbacks to be a MatchesFragment; any other host throws on this cast.
         */
        override fun onClick(v: View?) {
            // Turn off the low-coverage filter and reload the current content in full
            val homePresenter: HomeMatchesPresenter =
                (matchesListener as MatchesFragment).presenter
            homePresenter.coverageFilterEnabled = false
            homePresenter.loadHomeContent(matchesListener.contentManager.getHomePageContent())
        }
    }
}
