/*
 * Shows a pre-match predictor card with a home box and an away box, and reports the user's pick
 * once. bind fills in the team names and formatted title, then clears and enables both boxes. A
 * click reads which box is checked, sends that side to the optional listener, and locks both boxes
 * until bind runs again.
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

class PredictorPreMatchHolder(viewGroup: ViewGroup,
                              private val selectionListener: PredictionListener?,
                              private val textFormatter: TextFormatter)
    : BindableViewHolder<Any?>(viewGroup, R.layout.cardview_predictor_no_draw_pre_vote), View.OnClickListener {

    private val homeTeam: TextView = itemView.findViewById(R.id.predictor_home_team)
    private val awayTeam: TextView = itemView.findViewById(R.id.predictor_away_team)
    private val title: TextView = itemView.findViewById(R.id.predictor_card_title)
    private val homeCheck: CheckBox = itemView.findViewById(R.id.predictor_check_home)
    private val awayCheck: CheckBox = itemView.findViewById(R.id.predictor_check_away)

    init {
        homeCheck.setOnClickListener(this)
        awayCheck.setOnClickListener(this)
    }

    override fun bind(item: Any?) {
        // The cast throws if the item is null or of another type. After it, the smart cast lets
        // the following lines read the card's fields.
        item as PredictorPreMatchCard

        homeTeam.text = item.homeTeam
        awayTeam.text = item.awayTeam
        title.text = textFormatter format context.getString(com.nornera.dependency.ads.R.string.predictor_lower)

        // A reused holder keeps whatever checked and disabled state its last onClick left behind,
        // so bind must clear it.
        homeCheck.isChecked = false
        awayCheck.isChecked = false
        homeCheck.isEnabled = true
        awayCheck.isEnabled = true
    }

    override fun onClick(view: View?) {
        // The CheckBox has already toggled itself when this listener runs, so a tap on away reads
        // as AWAY. Home is tested first, so HOME would win if both were ever checked.
        val predictor = when {
            homeCheck.isChecked -> PredictionSide.HOME
            awayCheck.isChecked -> PredictionSide.AWAY
            else -> PredictionSide.NONE
        }

        // With a null listener the pick is dropped, but the boxes still lock below.
        selectionListener?.onPredictionSelected(predictor)

        // After the first click both boxes are disabled. The bind method re-enables them for the next item.
        homeCheck.isEnabled = false
        awayCheck.isEnabled = false
    }
}
