/*
 * Renders the static column header of each form table. The delegate claims FormTablesHeaderRow
 * items and inflates form_tables_row_header for them, and binding sets nothing because the header
 * row carries no data, so every header looks the same.
 */
package app.competition.formtables.rows

import android.view.ViewGroup
import app.matchdetail.nav.ViewMarker
import app.ui.adapter.AdapterDelegate
import app.ui.adapter.BindableViewHolder
import com.nakko.android.voetbalzone.R
import com.evtedor.livescores.presentation.ui.football.competition.form.row.FormTablesHeaderRow

class FormTablesHeaderDelegate : AdapterDelegate<List<ViewMarker?>>() {
    override fun isForViewType(items: List<ViewMarker?>, position: Int): Boolean {
        return items[position] is FormTablesHeaderRow
    }

    override fun bindViewHolder(items: List<ViewMarker?>, position: Int, holder: BindableViewHolder<*>) {
        val headerRow: FormTablesHeaderRow = items[position] as FormTablesHeaderRow
        (holder as FormTablesHeaderViewHolder).bind(headerRow)
    }

    override fun createViewHolder(parent: ViewGroup): BindableViewHolder<*> {
        return FormTablesHeaderViewHolder(parent)
    }

    private inner class FormTablesHeaderViewHolder(parent: ViewGroup) : BindableViewHolder<FormTablesHeaderRow>(parent, R.layout.form_tables_row_header) {
        /**
         * The header row has no fields, so the inflated layout is left as it is.
         */
        override fun bind(item:FormTablesHeaderRow) {}
    }
}
