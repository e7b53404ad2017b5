/*
 * Binds a date row into its card by putting the row's date, passed through AppUtils.valueOrDash,
 * into one text view. The delegate matches DateMatchDetailsRow items and creates a DateViewHolder
 * from the date card layout.
 */
package match.details.rows

import android.view.ViewGroup
import app.datetime.AppUtils
import app.ui.adapter.AdapterDelegate
import app.ui.adapter.BindableViewHolder
import com.nakko.android.voetbalzone.R
import com.evtedor.livescores.presentation.ui.football.match.details.row.DateMatchDetailsRow
import perform.goal.android.ui.main.GoalTextView

class DateMatchDetailsAdapter : AdapterDelegate<Any>() {

    override fun isForViewType(items: Any, position: Int): Boolean {
        return ((items as List<*>)[position] is DateMatchDetailsRow)
    }

    /**
     * Writes the text straight into the holder's view instead of calling bind. Both paths set the
     * same value, so a change to one must be copied to the other.
     */
    override fun bindViewHolder(items: Any, position: Int, holder: BindableViewHolder<*>) {
        val dateHolder = holder as DateViewHolder
        val dateRow = (items as List<*>)[position] as DateMatchDetailsRow
        dateHolder.dateText.text = AppUtils.valueOrDash(dateRow.date)
    }

    override fun createViewHolder(parent: ViewGroup): BindableViewHolder<*> {
        return DateViewHolder(parent)
    }

    inner class DateViewHolder(parent: ViewGroup) :
        BindableViewHolder<DateMatchDetailsRow>(parent, R.layout.cardview_date_match_details) {

        val dateText: GoalTextView = itemView.findViewById(R.id.match_detail_date)

        override fun bind(item: DateMatchDetailsRow) {
            dateText.text = AppUtils.valueOrDash(item.date)
        }
    }
}
