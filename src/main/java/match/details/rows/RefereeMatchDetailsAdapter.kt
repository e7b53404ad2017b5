/*
 * Binds a referee row into its card by showing the referee name, passed through
 * AppUtils.valueOrDash, in a single text view. The delegate matches RefereeMatchDetailsRow items
 * and builds a RefereeViewHolder from the referee card layout.
 */
package match.details.rows

import android.view.ViewGroup
import app.datetime.AppUtils
import app.ui.adapter.AdapterDelegate
import app.ui.adapter.BindableViewHolder
import com.nakko.android.voetbalzone.R
import com.evtedor.livescores.presentation.ui.football.match.details.row.RefereeMatchDetailsRow
import perform.goal.android.ui.main.GoalTextView

class RefereeMatchDetailsAdapter : AdapterDelegate<Any>() {

    /**
     * The items argument is cast to List, so it must be one on every call.
     */
    override fun isForViewType(items: Any, position: Int): Boolean {
        return ((items as List<*>)[position] is RefereeMatchDetailsRow)
    }

    /**
     * Sets the text directly rather than through bind, so both places must stay in step when the
     * shown value changes.
     */
    override fun bindViewHolder(items: Any, position: Int, holder: BindableViewHolder<*>) {
        val refereeHolder = holder as RefereeViewHolder
        val refereeRow = (items as List<*>)[position] as RefereeMatchDetailsRow
        refereeHolder.refereeText.text = AppUtils.valueOrDash(refereeRow.referee)
    }

    override fun createViewHolder(parent: ViewGroup): BindableViewHolder<*> {
        return RefereeViewHolder(parent)
    }

    inner class RefereeViewHolder(parent: ViewGroup) :
        BindableViewHolder<RefereeMatchDetailsRow>(parent, R.layout.cardview_referee_match_details) {

        val refereeText: GoalTextView = itemView.findViewById(R.id.match_detail_referee_name)

        override fun bind(item: RefereeMatchDetailsRow) {
            refereeText.text = AppUtils.valueOrDash(item.referee)
        }
    }
}
