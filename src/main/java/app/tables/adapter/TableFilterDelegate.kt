/*
 * Supplies the adapter delegate for the table filter row. It claims list items that are
 * TableFilterRow, creates a view holder whose spinner offers all, home and away games, and labels
 * the row. Each constructor sets one of the three listener fields and leaves the others null. All
 * three are handed to the view holder when it is created, so the unset ones arrive there as null.
 * The holder attaches a FilterSelectionListener, which turns spinner choices into a FilterMode and
 * notifies the listeners that are set.
 */
package app.tables.adapter

import android.view.ViewGroup
import android.widget.ArrayAdapter
import h.n.i.b2.d.q.d.tables.TableMatchListener
import app.tables.screen.TableScreen
import app.ui.adapter.AdapterDelegate
import app.ui.adapter.BindableViewHolder
import com.nakko.android.voetbalzone.R
import com.evtedor.livescores.presentation.ui.shared.table.row.TableFilterRow
import com.evtedor.livescores.presentation.views.widget.DynamicWidthSpinner
import perform.goal.android.ui.main.GoalTextView
import team.tables.TableListener

class TableFilterDelegate : AdapterDelegate<Any> {
    /**
     * Expects items to be a List and position to be a valid index in it; any other type fails the
     * cast.
     */
    override fun isForViewType(items: Any, position: Int): Boolean = (items as List<Any>)[position] is TableFilterRow

    var listener: TableMatchListener? = null
    var tableListener: TableListener? = null

    /** Only one of the listeners is set, depending on the constructor used. */
    var rankingListener: TableScreen? = null

    /**
     * The order matches the spinner entries built in the holder: index 0 is all games, 1 is home
     * and 2 is away. FilterSelectionListener maps positions back to modes using this order.
     */
    enum class FilterMode {ALL_GAMES, HOME, AWAY  }


    constructor(mListener: TableMatchListener) {
        this.listener = mListener
    }

    constructor(listener: TableListener) {
        tableListener = listener
    }

    constructor(listener: TableScreen) {
        rankingListener = listener
    }


    /**
     * The holder keeps its own copies of the listener references, so changing a delegate field
     * later does not reach holders that already exist.
     */
    override fun createViewHolder(parent: ViewGroup): BindableViewHolder<*> = TableFilterViewHolder(parent, listener, tableListener, rankingListener)

    override fun bindViewHolder(items: Any, position: Int, holder: BindableViewHolder<*>) = (holder as TableFilterViewHolder).bind((items as List<Any>)[position] as TableFilterRow)

    class TableFilterViewHolder(parent: ViewGroup,
                                var mainListener: TableMatchListener?,
                                var secondaryListener: TableListener?,
                                var rankingListener: TableScreen?) : BindableViewHolder<TableFilterRow>(parent, R.layout.table_filter_row) {

        val competitionSpinner = itemView.findViewById<DynamicWidthSpinner>(R.id.table_filter_row_spinner_competition)
        val filterText = itemView.findViewById<GoalTextView>(R.id.table_filter_row_filter)

        // Starts as ALL_GAMES, matching spinner index 0, until FilterSelectionListener sets it.
        var filterMode = FilterMode.ALL_GAMES

        init {
            val items = arrayOf(context.getString(com.nornera.dependency.ads.R.string.all_games), context.getString(com.nornera.dependency.ads.R.string.home_matches), context.getString(com.nornera.dependency.ads.R.string.away_matches))
            val adapter = ArrayAdapter(context, R.layout.spinner_filter, items)
            adapter.setDropDownViewResource(R.layout.spinner_filter)
            competitionSpinner.adapter = adapter

            // Attached after the adapter is set, so the spinner's first selection callback goes
            // through FilterSelectionListener like any later choice.
            competitionSpinner.onItemSelectedListener = FilterSelectionListener(this)
        }

        // Only sets the label. The row's data is not used and the spinner selection is left alone,
        // so a recycled holder keeps its earlier choice.
        override fun bind(item: TableFilterRow) {
            filterText.text = (context.getString(com.nornera.dependency.ads.R.string.filter) + ":")
        }
    }
}
