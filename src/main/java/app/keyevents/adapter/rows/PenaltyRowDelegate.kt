/*
 * Draws one penalty shootout kick per row, with its details on the home or away side. bind fills
 * that side's penalty label, shooter name and divider, and blanks the other side's texts, so a
 * recycled holder shows nothing left over from its previous row. The holder keeps the kick's
 * player. A tap on either shooter name sends that player to the KeyEventPlayerListener, which the
 * fragment forwards to MatchFragment. The delegate claims KeyEventPenaltyRow items in the
 * adapter's list.
 */
package app.keyevents.adapter.rows

import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import app.keyevents.adapter.KeyEventPlayerListener
import app.ui.adapter.AdapterDelegate
import app.ui.adapter.BindableViewHolder
import com.nakko.android.voetbalzone.R
import com.evtedor.livescores.domain.capabilities.football.player.PlayerContent
import com.evtedor.livescores.presentation.ui.football.match.keyevents.row.KeyEventPenaltyRow
import perform.goal.android.ui.main.GoalTextView

class PenaltyRowDelegate(private val mListener: KeyEventPlayerListener) : AdapterDelegate<Any>() {

    /**
     * listener is nullable here, although the delegate always passes its non-null mListener.
     */
    internal class PenaltyRowHolder(parent: ViewGroup, private val listener: KeyEventPlayerListener?) : BindableViewHolder<KeyEventPenaltyRow>(parent, R.layout.key_event_penalty_row), View.OnClickListener {

        /**
         * Set only from bind. It is read by onClick.
         */
        private var player: PlayerContent? = null
        private var penaltyNumberHome: GoalTextView = itemView.findViewById(R.id.key_event_penalty_row_penalty_number_home)
        private var penaltyNumberAway: GoalTextView = itemView.findViewById(R.id.key_event_penalty_row_penalty_number_away)

        private var homeShooter: GoalTextView = itemView.findViewById(R.id.key_event_penalty_row_home_shooter)
        private var awayShooter: GoalTextView = itemView.findViewById(R.id.key_event_penalty_row_away_shooter)

        private var dividerLeft: View = itemView.findViewById(R.id.key_event_penalty_row_divider_left)
        private var dividerRight: View = itemView.findViewById(R.id.key_event_penalty_row_divider_right)

        private var scoreText: GoalTextView = itemView.findViewById(R.id.key_event_penalty_row_score)
        private var logoText: GoalTextView = itemView.findViewById(R.id.key_event_penalty_row_logo)


        init {
            // Both shooter views share one handler, so either one reports the same stored player.
            homeShooter.setOnClickListener(this)
            awayShooter.setOnClickListener(this)
        }

        override fun onClick(view: View) {
            // Nothing happens when there is no listener or no player has been stored yet.
            listener?.run { player?.run { onPlayerClicked(this) } }
        }

        override fun bind(item: KeyEventPenaltyRow) {

            // A row whose penaltyEvent is null leaves every view as it was.
            item.penaltyEvent?.run {
                val shootout = shootoutOrder
                val penaltyScore = extraTime
                // The score line formats shootoutOrder and extraTime through score_at, the same
                // format the indicator row uses for its totals.
                scoreText.text = context.getString(R.string.score_at, (shootout).toString(), (penaltyScore).toString())

                // The logo uses the normal text colour for a scored kick and red for a miss.
                logoText.setTextColor(if (item.penaltyEvent.scored) ContextCompat.getColor(context, R.color.DesignColorText) else ContextCompat.getColor(context, R.color.DesignColorGoalRed))

                // Any side that is not home, including an unrecognised one, takes the away layout.
                if (item.penaltyEvent.side.isHome()) {
                    dividerLeft.visibility = View.VISIBLE
                    dividerRight.visibility = View.GONE
                    awayShooter.text = ""
                    val homeScore = item.penaltyEvent.homeScore
                    // The label is the penalty_short string, a space and the event's homeScore.
                    penaltyNumberHome.text = context.getString(R.string.penalty_short) + " " + homeScore
                    penaltyNumberAway.text = ""
                    // PlayerContent.EMPTY is compared by identity, and both null and EMPTY show a
                    // blank name.
                    homeShooter.text = if (item.penaltyEvent.player == null || item.penaltyEvent.player === PlayerContent.EMPTY) "" else item.penaltyEvent.player.name
                    // Keeps the previously bound player when this penalty has none
                    if (item.penaltyEvent.player != null && item.penaltyEvent.player !== PlayerContent.EMPTY) {
                        this@PenaltyRowHolder.player = item.penaltyEvent.player
                    }
                } else {
                    dividerLeft.visibility = View.GONE
                    dividerRight.visibility = View.VISIBLE
                    homeShooter.text = ""
                    val awayScore = item.penaltyEvent.awayScore
                    // The label mirrors the home branch but uses awayScore.
                    penaltyNumberAway.text = context.getString(R.string.penalty_short) + " " + awayScore
                    penaltyNumberHome.text = ""
                    awayShooter.text = if (item.penaltyEvent.player == null || item.penaltyEvent.player === PlayerContent.EMPTY) "" else item.penaltyEvent.player.name
                    if (item.penaltyEvent.player != null && item.penaltyEvent.player !== PlayerContent.EMPTY) {
                        this@PenaltyRowHolder.player = item.penaltyEvent.player
                    }
                }
            }

        }
    }

    override fun bindViewHolder(items: Any, position: Int, holder: BindableViewHolder<*>) {
        (holder as PenaltyRowHolder).bind((items as List<*>)[position] as KeyEventPenaltyRow)
    }

    override fun createViewHolder(parent: ViewGroup): BindableViewHolder<*> {
        return PenaltyRowHolder(parent, mListener)
    }

    override fun isForViewType(items: Any, position: Int): Boolean {
        return (items as List<*>)[position] is KeyEventPenaltyRow
    }
}
