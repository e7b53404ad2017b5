/*
 * Turns a choice in the filter spinner into a filter mode and passes it on. The spinner's selected
 * index maps 1 to HOME, 2 to AWAY and anything else to ALL_GAMES. The mode is stored on the view
 * holder and sent to whichever of the holder's listeners are non-null. When a ranking screen is
 * set, its presenter gets the new filter and rebuilds the rows, and a one-time filter-change event
 * may be reported.
 */
package app.tables.adapter

import android.view.View
import android.widget.AdapterView
import app.tables.screen.PaperTablesFragment
import app.tables.screen.TablePresenter
import app.ads.PageAdName

class FilterSelectionListener(val holder: TableFilterDelegate.TableFilterViewHolder) : AdapterView.OnItemSelectedListener {
    override fun onNothingSelected(adapterView: AdapterView<*>) {}

    override fun onItemSelected(adapterView: AdapterView<*>, view: View, position: Int, id: Long) {
        holder.filterMode = when (holder.competitionSpinner.selectedItemPosition) {
            1 -> TableFilterDelegate.FilterMode.HOME
            2 -> TableFilterDelegate.FilterMode.AWAY
            else -> TableFilterDelegate.FilterMode.ALL_GAMES
        }
        holder.mainListener?.onFilterSelected(holder.filterMode)
        holder.secondaryListener?.onFilterChanged(holder.filterMode)
        val rankingListener = holder.rankingListener
        if (rankingListener != null) {
            val filterMode = holder.filterMode
            // The ranking listener must be a PaperTablesFragment and its presenter a
            // TablePresenter, or these casts fail.
            val fragment = rankingListener as PaperTablesFragment
            val presenter = fragment.presenter as TablePresenter
            val pageAdName = PageAdName("livescores_paper_tables")
            val matchContent = fragment.matchContent
            val tableRankingsContent = fragment.tableRankings
            presenter.filter = filterMode
            presenter.buildRows(pageAdName, matchContent, tableRankingsContent)
            // The first selection comes from setting up the spinner; only later ones are tracked, once
            if (fragment.filterInitialized && !fragment.filterChangeTracked) {
                fragment.reporter.trackTableFilter()
                fragment.filterChangeTracked = true
            }
            // Set after the tracking check, so the setup call only marks the filter as
            // initialized.
            fragment.filterInitialized = true
        }
    }
}
