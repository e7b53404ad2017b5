/*
 * Binds a stadium row into its card, showing the stadium name and, when present, the attendance.
 * The delegate matches StadiumMatchDetailsRow items, builds a StadiumViewHolder from the stadium
 * card layout and forwards the row to its bind.
 */
package match.details.rows

import android.view.ViewGroup
import app.datetime.AppUtils
import app.datetime.InputUtils
import app.ui.adapter.AdapterDelegate
import app.ui.adapter.BindableViewHolder
import com.nakko.android.voetbalzone.R
import com.evtedor.livescores.presentation.ui.football.match.details.row.StadiumMatchDetailsRow
import perform.goal.android.ui.main.GoalTextView

class StadiumMatchDetailsAdapter : AdapterDelegate<Any>() {

    override fun isForViewType(items: Any, position: Int): Boolean {
        return ((items as List<*>)[position] is StadiumMatchDetailsRow)
    }

    override fun bindViewHolder(items: Any, position: Int, holder: BindableViewHolder<*>) {
        val stadiumHolder = holder as StadiumViewHolder
        stadiumHolder.bind((items as List<*>)[position] as StadiumMatchDetailsRow)
    }

    override fun createViewHolder(parent: ViewGroup): BindableViewHolder<*> {
        return StadiumViewHolder(parent)
    }

    inner class StadiumViewHolder(parent: ViewGroup) :
        BindableViewHolder<StadiumMatchDetailsRow>(parent, R.layout.cardview_stadium_match_details) {

        val stadiumText: GoalTextView = itemView.findViewById(R.id.match_detail_stadium_name)

        override fun bind(item: StadiumMatchDetailsRow) {

            // With attendance given, the stadium name is followed by a space and the attendance
            // string resource formatted with that value. With no attendance only the name is
            // shown, so the text is fully rewritten on every bind of a recycled holder.
            stadiumText.text = when {
                InputUtils.isNotEmptyString(item.attendance) -> AppUtils.valueOrDash(item.stadiumName) + " " + context.getString(
                    com.nornera.dependency.ads.R.string.attendance, item.attendance
                )
                else -> AppUtils.valueOrDash(item.stadiumName)
            }
        }
    }
}
