/*
 * Renders the lineups header row in an adapter-delegate list: the delegate claims positions whose
 * item is a LineupsHeaderRow and builds its holder from R.layout.lineup_header. The holder
 * connects both tabs of its TwoTabsNavigation to the listener once, at construction. Each bind
 * only replaces the two tab texts, so a recycled holder keeps its click actions.
 */
package app.lineup.delegates

import android.view.ViewGroup
import app.lineup.presentation.MatchLineupsListener
import app.ui.adapter.AdapterDelegate
import app.ui.adapter.BindableViewHolder
import com.nakko.android.voetbalzone.R
import com.evtedor.livescores.presentation.ui.football.match.lineup.row.LineupsHeaderRow
import com.evtedor.livescores.presentation.ui.shared.navigation.TwoTabsNavigation

class LineupsHeaderDelegate(private val mListener: MatchLineupsListener) : AdapterDelegate<List<Any>>() {

    override fun isForViewType(items: List<Any>, position: Int): Boolean = items[position] is LineupsHeaderRow

    /**
     * The casts rely on this holder having been created for a position that isForViewType
     * accepted; any other holder or item type throws ClassCastException.
     */
    override fun bindViewHolder(items: List<Any>, position: Int, holder: BindableViewHolder<*>) =
        (holder as LineupsHeaderHolder).bind(items[position] as LineupsHeaderRow)

    override fun createViewHolder(parent: ViewGroup): BindableViewHolder<LineupsHeaderRow> {
        return LineupsHeaderHolder(parent, mListener)
    }

    class LineupsHeaderHolder(parent: ViewGroup, private val mListener: MatchLineupsListener) : BindableViewHolder<LineupsHeaderRow>(parent, R.layout.lineup_header) {
        private val navigation = itemView.findViewById<TwoTabsNavigation>(R.id.lineup_navigation)

        init {
            navigation.setStartTabAction {
                mListener.showHomeLineups()
            }

            navigation.setEndTabAction {
                mListener.showAwayLineups()
            }
        }

        override fun bind(item: LineupsHeaderRow) {
            navigation.setStartTabText(item.title)
            navigation.setEndTabText(item.subtitle)
        }
    }
}
