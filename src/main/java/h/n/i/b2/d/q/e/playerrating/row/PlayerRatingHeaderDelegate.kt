/*
 * Adapter delegate for the two-tab header row. It claims positions holding a
 * MatchPlayerRatingHeaderRow, creates a holder that inflates lineup_header, and writes the team
 * names onto the tab labels. Tab clicks reach the listener through HomeTabClickHandler and
 * AwayTabClickHandler, which read it from the holder.
 */
package h.n.i.b2.d.q.e.playerrating.row

import android.view.ViewGroup
import h.n.i.b2.d.q.e.playerrating.MatchPlayerRatingListener
import app.matchdetail.nav.ViewMarker
import app.ui.adapter.AdapterDelegate
import app.ui.adapter.BindableViewHolder
import com.nakko.android.voetbalzone.R
import com.evtedor.livescores.presentation.ui.football.match.playerrating.row.MatchPlayerRatingHeaderRow
import com.evtedor.livescores.presentation.ui.shared.navigation.TwoTabsNavigation

class PlayerRatingHeaderDelegate(private val listener: MatchPlayerRatingListener) : AdapterDelegate<List<ViewMarker>>() {
    override fun isForViewType(items: List<ViewMarker>, position: Int): Boolean {
        return items[position] is MatchPlayerRatingHeaderRow
    }

    /**
     * The casts rely on isForViewType having matched this position, so both the holder and the
     * item belong to this delegate.
     */
    override fun bindViewHolder(items: List<ViewMarker>, position: Int, holder: BindableViewHolder<*>) {
        (holder as PlayerRatingHeaderViewHolder).bind(items[position] as MatchPlayerRatingHeaderRow)
    }

    override fun createViewHolder(parent: ViewGroup): BindableViewHolder<*> {
        return PlayerRatingHeaderViewHolder(parent, this.listener)
    }

    inner class PlayerRatingHeaderViewHolder internal constructor(parent: ViewGroup, val listener: MatchPlayerRatingListener) : BindableViewHolder<MatchPlayerRatingHeaderRow>(parent, R.layout.lineup_header) {
        private val navigation: TwoTabsNavigation
        override fun bind(item: MatchPlayerRatingHeaderRow) {
            navigation.setStartTabText(item.homeName)
            navigation.setEndTabText(item.awayName)
        }

        init {
            // The tab actions are attached once, when the holder is created, not on each bind,
            // because they depend only on the listener and not on the row.
            navigation = itemView.findViewById(R.id.lineup_navigation)
            navigation.setStartTabAction(HomeTabClickHandler(this))
            navigation.setEndTabAction(AwayTabClickHandler(this))
        }
    }
}
