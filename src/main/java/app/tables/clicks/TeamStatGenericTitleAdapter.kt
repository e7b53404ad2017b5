/*
 * Renders a title row that shows a category heading and an optional subcategory, both read from
 * string resource ids. isForViewType claims positions holding TeamStatGenericTitleRow,
 * createViewHolder inflates team_stat_standard_title_row, and bindViewHolder casts both the holder
 * and the item before calling bind.
 */
package app.tables.clicks

import android.view.ViewGroup
import android.widget.TextView
import app.ui.adapter.AdapterDelegate
import app.ui.adapter.BindableViewHolder
import com.nakko.android.voetbalzone.R
import com.evtedor.livescores.presentation.ui.football.match.teamstats.row.TeamStatGenericTitleRow

class TeamStatGenericTitleAdapter : AdapterDelegate<List<*>>() {

    override fun isForViewType(items: List<*>, position: Int): Boolean = items[position] is TeamStatGenericTitleRow

    override fun bindViewHolder(items: List<*>, position: Int, holder: BindableViewHolder<*>) {
        // The cast assumes the holder came from this delegate's createViewHolder. Any other type
        // throws ClassCastException.
        val standardRowTitleViewHolder = holder as GenericTitleViewHolder
        val statRow = items[position] as TeamStatGenericTitleRow
        standardRowTitleViewHolder.bind(statRow)
    }

    override fun createViewHolder(parent: ViewGroup): BindableViewHolder<TeamStatGenericTitleRow> = GenericTitleViewHolder(parent)

    inner class GenericTitleViewHolder(parent: ViewGroup):
            BindableViewHolder<TeamStatGenericTitleRow>(parent, R.layout.team_stat_standard_title_row) {
        val categoryText = itemView.findViewById<TextView>(R.id.team_stat_standard_row_title_category)
        val subcategoryText = itemView.findViewById<TextView>(R.id.team_stat_standard_row_title_subcategory)

        override fun bind(item: TeamStatGenericTitleRow) {
            // categoryResId goes straight to getString with no zero check. Unlike subcategory, it
            // must always be a valid string resource.
            categoryText.text = context.getString(item.categoryResId)

            // Zero means no subcategory. The old text is cleared in that case, so a recycled
            // holder does not show a previous row's subcategory.
            if (item.subcategory != 0) {
                subcategoryText.text = context.getString(item.subcategory)
            } else {
                subcategoryText.text = ""
            }
        }
    }
}
