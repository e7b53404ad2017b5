/*
 * Same pick-once card as the two-box holder, with a third zero box added. bind resets all three
 * boxes to unchecked and enabled. Any click reports a side to the optional listener and then locks
 * all three boxes until the next bind.
 */
package app.feedback.provider

import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.TextView
import app.settings.di.TextFormatter
import app.ui.adapter.BindableViewHolder
import com.nakko.android.voetbalzone.R
import com.evtedor.livescores.presentation.ui.shared.predictor.row.PredictorPreMatchCard
import predictor.adapter.PredictionListener
import predictor.adapter.PredictionSide

class PredictorPreVoteHolder(viewGroup: ViewGroup,
                             private val selectionListener: PredictionListener?,
                             private val textFormatter: TextFormatter)
    : BindableViewHolder<Any?>(viewGroup, R.layout.cardview_predictor_pre_vote), View.OnClickListener {

    private val homeTeam: TextView = itemView.findViewById(R.id.predictor_home_team)
    private val awayTeam: TextView = itemView.findViewById(R.id.predictor_away_team)
    private val title: TextView = itemView.findViewById(R.id.predictor_card_title)
    private val homeCheck: CheckBox = itemView.findViewById(R.id.predictor_check_home)
    private val awayCheck: CheckBox = itemView.findViewById(R.id.predictor_check_away)
    /**
     * Clicking this box runs the same onClick as the other two, though no side in the when below
     * is tied to it.
     */
    private val zeroCheck: CheckBox = itemView.findViewById(R.id.predictor_check_zero)

    init {
        homeCheck.setOnClickListener(this)
        awayCheck.setOnClickListener(this)
        zeroCheck.setOnClickListener(this)
    }

    override fun bind(item: Any?) {
        // The cast throws if the item is null or not a PredictorPreMatchCard.
        item as PredictorPreMatchCard

        homeTeam.text = item.homeTeam
        awayTeam.text = item.awayTeam
        title.text = textFormatter format context.getString(com.nornera.dependency.ads.R.string.predictor_lower)

        // All three boxes are reset because a reused holder keeps the state its last click left.
        homeCheck.isChecked = false
        awayCheck.isChecked = false
        zeroCheck.isChecked = false
        homeCheck.isEnabled = true
        awayCheck.isEnabled = true
        zeroCheck.isEnabled = true
    }

    override fun onClick(view: View?) {
        // Only the home and away boxes map to a side. With just the zero box checked, the result
        // falls through to NONE.
        val predictor = when {
            homeCheck.isChecked -> PredictionSide.HOME
            awayCheck.isChecked -> PredictionSide.AWAY
            else -> PredictionSide.NONE
        }

        selectionListener?.onPredictionSelected(predictor)

        // All three boxes are locked, so one card sends at most one pick per bind.
        homeCheck.isEnabled = false
        awayCheck.isEnabled = false
        zeroCheck.isEnabled = false
    }
}
