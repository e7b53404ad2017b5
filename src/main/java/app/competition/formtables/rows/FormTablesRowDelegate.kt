/*
 * Renders one team row of a form table: position, team name, games played, points and up to five
 * colored result cells built from the team's form string. The view holder looks up its views once
 * at creation and keeps the bound row, so a click can pass that row's content to the listener.
 * Each bind first resets all five result cells, so a recycled holder never shows results from the
 * team it showed before.
 */
package app.competition.formtables.rows

import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import h.n.i.b2.d.q.d.tables.TableMatchListener
import app.matchdetail.nav.ViewMarker
import app.ui.adapter.AdapterDelegate
import app.ui.adapter.BindableViewHolder
import com.nakko.android.voetbalzone.R
import com.evtedor.livescores.presentation.ui.football.competition.form.row.FormTablesRow
import perform.goal.android.ui.main.GoalTextView

class FormTablesRowDelegate(private val listener: TableMatchListener) : AdapterDelegate<List<ViewMarker?>>() {
    override fun isForViewType(items: List<ViewMarker?>, position: Int): Boolean {
        return items[position] is FormTablesRow
    }

    override fun bindViewHolder(items: List<ViewMarker?>, position: Int, holder: BindableViewHolder<*>) {
        (holder as FormTablesRowViewHolder).bind(items[position] as FormTablesRow)
    }

    override fun createViewHolder(parent: ViewGroup): BindableViewHolder<*> {
        return FormTablesRowViewHolder(parent)
    }

    inner class FormTablesRowViewHolder(parent: ViewGroup) : BindableViewHolder<FormTablesRow>(parent, R.layout.form_tables_row), View.OnClickListener {
        private val positionView: GoalTextView
        private val teamView: GoalTextView
        private val playedView: GoalTextView
        private val pointsView: GoalTextView
        /**
         * Holds exactly five cells in layout order, since bind resets indexes 0 to 4 without
         * checking the size.
         */
        private val formViews: ArrayList<GoalTextView>
        /**
         * Bar tinted with the first result's color and hidden when there is no form string.
         */
        private val underlineView: View
        /**
         * Last bound row, read by onClick; null before the first bind.
         */
        private var item: FormTablesRow? = null
        override fun bind(item: FormTablesRow) {
            this.item = item
            // Reset all cells to white and empty first, so a shorter form string leaves no stale
            // results in the later cells.
            for (i in 0..4) {
                formViews[i].text = ""
                formViews[i].setBackgroundColor(ContextCompat.getColor(context, R.color.DesignColorWhite))
            }
            positionView.text = item.content?.position
            teamView.text = item.content?.teamName
            playedView.text = item.content?.gamePlayed
            pointsView.text = item.content?.points
            // Hidden by default and shown again only when a first result is drawn below.
            underlineView.visibility = View.GONE
            if (item.content != null && item.content!!.serie != null) {
                var color = ContextCompat.getColor(context, R.color.DesignColorWhite)
                var text = ""
                val chars = item.content!!.serie!!.toCharArray()
                // Only five cells exist, so a form string longer than five characters shows
                // its first five results only.
                for (j in 0 until minOf(chars.size, formViews.size)) {
                    val c = chars[j]
                    if (c == 'W') {
                        color = ContextCompat.getColor(context, R.color.DesignColorGoalGreen)
                        text = context.getString(R.string.win_short)
                    } else if (c == 'L') {
                        color = ContextCompat.getColor(context, R.color.DesignColorGoalRed)
                        text = context.getString(R.string.loss_short)
                    } else if (c == 'D') {
                        color = ContextCompat.getColor(context, R.color.DesignColorGoalGrey)
                        text = context.getString(R.string.draw_short)
                    }
                    formViews[j].text = text
                    formViews[j].setBackgroundColor(color)
                    if (j == 0) {
                        underlineView.setBackgroundColor(color)
                        underlineView.visibility = View.VISIBLE
                    }
                }
            }
        }

        override fun onClick(view: View?) {
            // The row content may be null before any bind; the fragment ignores a null row.
            listener.onRowClicked(item?.content)
        }

        init {
            positionView = itemView.findViewById<GoalTextView>(R.id.table_row_position)
            teamView = itemView.findViewById<GoalTextView>(R.id.table_row_team)
            playedView = itemView.findViewById<GoalTextView>(R.id.table_row_played)
            pointsView = itemView.findViewById<GoalTextView>(R.id.table_row_points)
            formViews = arrayListOf<GoalTextView>(
                    itemView.findViewById<GoalTextView>(R.id.table_row_one_form),
                    itemView.findViewById<GoalTextView>(R.id.table_row_two_form),
                    itemView.findViewById<GoalTextView>(R.id.table_row_three_form),
                    itemView.findViewById<GoalTextView>(R.id.table_row_four_form),
                    itemView.findViewById<GoalTextView>(R.id.table_row_five_form)
            )
            underlineView = itemView.findViewById(R.id.table_row_one_underline);
            // The whole row is clickable, and this holder handles its clicks.
            itemView.setOnClickListener(this)
        }
    }
}
