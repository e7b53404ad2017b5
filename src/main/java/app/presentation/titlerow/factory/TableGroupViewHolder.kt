/*
 * Binds a table group header row with a competition line and a group line, each passed through the
 * TextFormatter before display.
 */
package app.presentation.titlerow.factory

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.ui.adapter.BindableViewHolder
import app.settings.di.TextFormatter
import com.nakko.android.voetbalzone.R
import com.evtedor.livescores.presentation.ui.shared.table.row.TableGroupRow

class TableGroupViewHolder(viewGroup: ViewGroup, val textFormatter: TextFormatter) : BindableViewHolder<TableGroupRow>(viewGroup, R.layout.group_table_row) {
    val competitionText = itemView.findViewById<TextView>(R.id.group_table_row_competition)
    val groupText = itemView.findViewById<TextView>(R.id.group_table_row_group)

    override fun bind(item: TableGroupRow) {
        val competitionName = item.competition
        // Null and empty names both hide the view with GONE, so it takes no space. Because holders
        // are recycled, both branches set visibility explicitly.
        if (!competitionName.isNullOrEmpty()) {
            competitionText.text = textFormatter.format(competitionName)
            competitionText.visibility = View.VISIBLE
        } else {
            competitionText.visibility = View.GONE
        }
        val group = item.group
        // The group follows the same rule: a row with a competition set and an empty group shows
        // only the competition line.
        if (!group.isNullOrEmpty()) {
            groupText.text = textFormatter.format(group)
            groupText.visibility = View.VISIBLE
        } else {
            groupText.visibility = View.GONE
        }
    }
}
