/*
 * Renders the header above betting rows: three column labels picked from the row's win market,
 * plus bottom padding for rows not shown as cards. The delegate claims header rows from a shared
 * list, creates a holder on the header layout and binds the row into it. The holder only sets
 * labels and padding and has no click handling.
 */
package app.match.summary.row.delegates

import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import com.nakko.android.voetbalzone.R
import com.evtedor.livescores.presentation.ui.football.match.summary.row.BettingPartnerHeaderRow
import app.ui.adapter.AdapterDelegate
import app.ui.adapter.BindableViewHolder
import perform.goal.android.ui.main.GoalTextView

/**
 * Holds no fields or listeners, so it is built with no arguments, unlike the partner delegate.
 */
class BettingPartnerHeaderAdapter : AdapterDelegate<Any>() {

    override fun isForViewType(items: Any, position: Int): Boolean {
        // Assumes items is a List and position is in range; any other type throws
        // ClassCastException.
        return (items as List<*>)[position] is BettingPartnerHeaderRow
    }

    override fun bindViewHolder(items: Any, position: Int, holder: BindableViewHolder<*>) {
        // The cast relies on isForViewType having matched this position.
        val bettingPartnerHeaderRow = (items as List<*>)[position] as BettingPartnerHeaderRow
        (holder as BettingPartnerHeaderViewHolder).bind(bettingPartnerHeaderRow)
    }

    override fun createViewHolder(parent: ViewGroup): BindableViewHolder<*> {
        return BettingPartnerHeaderViewHolder(parent)
    }

    inner class BettingPartnerHeaderViewHolder(parent: ViewGroup) : BindableViewHolder<BettingPartnerHeaderRow>(parent, R.layout.betting_type_paper_row) {

        var firstTypeView: GoalTextView = itemView.findViewById(R.id.betting_partner_first_type)
        var secondTypeView: GoalTextView = itemView.findViewById(R.id.betting_partner_second_type)
        var thirdTypeView: GoalTextView = itemView.findViewById(R.id.betting_partner_third_type)
        var container: ConstraintLayout = itemView.findViewById(R.id.betting_type_paper_container)

        override fun bind(item: BettingPartnerHeaderRow) {
            // Labels depend on the win market's position in its enum; other positions keep the current labels
            when (item.winMarket.ordinal) {
                // Ordinal 0 sets the single-outcome labels odds_one, odds_x and odds_two, one per
                // column in that order.
                0 -> {
                    firstTypeView.setText(context.getText(com.nornera.dependency.ads.R.string.odds_one))
                    secondTypeView.setText(context.getText(com.nornera.dependency.ads.R.string.odds_x))
                    thirdTypeView.setText(context.getText(com.nornera.dependency.ads.R.string.odds_two))
                }
                1 -> {
                    // Ordinal 1 uses the paired labels odds_one_x, odds_one_two and odds_x_two.
                    firstTypeView.setText(context.getText(com.nornera.dependency.ads.R.string.odds_one_x))
                    secondTypeView.setText(context.getText(com.nornera.dependency.ads.R.string.odds_one_two))
                    thirdTypeView.setText(context.getText(com.nornera.dependency.ads.R.string.odds_x_two))
                }
                3 -> {
                    // Ordinal 3 repeats the labels of ordinal 0.
                    firstTypeView.setText(context.getText(com.nornera.dependency.ads.R.string.odds_one))
                    secondTypeView.setText(context.getText(com.nornera.dependency.ads.R.string.odds_x))
                    thirdTypeView.setText(context.getText(com.nornera.dependency.ads.R.string.odds_two))
                }
            }
            if (item.isCard == false) {
                // getDimensionPixelSize already returns pixels, so the value is used as is.
                // A 16dp margin at density 2 gives 32 px.
                val paddingPixel = context.getResources().getDimensionPixelSize(com.nornera.dependency.ads.R.dimen.recyclerview_margin)
                // setPadding sets all four sides, so left, top and right become 0, replacing any
                // padding from the layout.
                container.setPadding(0, 0, 0, paddingPixel)
            }
        }
    }
}
