/*
 * Binds a competition row into a card showing an area flag, the competition name and its group.
 * The delegate claims list positions holding a CompetitionMatchDetailsRow and creates a
 * CompetitionViewHolder from the competition card layout. It hands the row to the holder's bind,
 * which loads the flag with Glide and picks a one-line or two-line text layout.
 */
package match.details.rows

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.core.content.ContextCompat
import app.datetime.AppUtils
import app.datetime.InputUtils
import app.ui.adapter.AdapterDelegate
import app.ui.adapter.BindableViewHolder
import com.bumptech.glide.Glide
import com.nakko.android.voetbalzone.R
import com.evtedor.livescores.presentation.ui.football.match.details.row.CompetitionMatchDetailsRow
import perform.goal.android.ui.main.GoalTextView

class CompetitionMatchDetailsAdapter : AdapterDelegate<Any>() {

    /**
     * The items argument is cast to List, so passing anything else throws a ClassCastException
     * here.
     */
    override fun isForViewType(items: Any, position: Int): Boolean {
        return (items as List<*>)[position] is CompetitionMatchDetailsRow
    }

    override fun bindViewHolder(items: Any, position: Int, holder: BindableViewHolder<*>) {
        val competitionHolder = holder as CompetitionViewHolder
        competitionHolder.bind((items as List<*>)[position] as CompetitionMatchDetailsRow)
    }

    override fun createViewHolder(parent: ViewGroup): BindableViewHolder<*> {
        return CompetitionViewHolder(parent)
    }

    inner class CompetitionViewHolder(parent: ViewGroup) :
        BindableViewHolder<CompetitionMatchDetailsRow>(
            parent,
            R.layout.cardview_competition_match_details
        ) {

        val flagImage: ImageView = itemView.findViewById(R.id.match_detail_flag)
        val competitionText: GoalTextView = itemView.findViewById(R.id.match_detail_competition_name)
        val groupText: GoalTextView = itemView.findViewById(R.id.match_detail_competition_group)

        // Name and group are shown on one line while their combined length stays below this
        private val maxLineLength = 40

        override fun bind(item: CompetitionMatchDetailsRow) {

            // The flag is loaded only when an area id is given, and the default flag drawable
            // shows while it loads and if loading fails.
            if (InputUtils.isNotEmptyString(item.areaId)) {
                Glide.with(context)
                    .load(AppUtils.flagImageUrl(item.areaId, context))
                    .placeholder(ContextCompat.getDrawable(context, com.nornera.dependency.ads.R.drawable.flag_default))
                    .error(ContextCompat.getDrawable(context, com.nornera.dependency.ads.R.drawable.flag_default))
                    .into(flagImage)

                // Visibility is set on both branches because a recycled holder may still carry the
                // state of an earlier row.
                flagImage.visibility = View.VISIBLE

            } else flagImage.visibility = View.GONE

            when {
                // Lengths are taken from the raw strings. A name of 20 plus a group of 15 gives
                // 35, below 40, so both join with a space on one line; 30 plus 12 gives 42 and
                // splits them onto two lines.
                item.competitionName.length + item.competitionGroup.length < maxLineLength -> {
                    competitionText.text =
                        AppUtils.valueOrDash(item.competitionName) + " " + AppUtils.valueOrDash(
                            item.competitionGroup
                        )
                    groupText.visibility = View.GONE
                }
                else -> {
                    competitionText.text = AppUtils.valueOrDash(item.competitionName)
                    groupText.text = AppUtils.valueOrDash(item.competitionGroup)
                    groupText.visibility = View.VISIBLE
                }
            }
        }
    }
}
