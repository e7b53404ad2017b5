/*
 * Draws the penalty shootout summary row, made of a title, the total score and one grid of kick
 * icons per side. isForViewType claims KeyEventPenaltiesIndicatorRow items from the adapter's
 * list, and createViewHolder and bindViewHolder hand them to PenaltiesIndicatorHolder. bind sets
 * card margins, the title, the score and both icon grids. buildPenaltyIcons turns each side's list
 * of scored flags into coloured icons, padded with empty circles up to five. buildScoreText then
 * lays the icons out in lines of five, reversing each group on the away side so it mirrors the
 * home side.
 */
package app.keyevents.adapter.rows

import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.helpers.StringHelpers
import app.ui.adapter.AdapterDelegate
import app.ui.adapter.BindableViewHolder
import com.nakko.android.voetbalzone.R
import com.evtedor.livescores.presentation.ui.football.match.keyevents.row.KeyEventPenaltiesIndicatorRow
import perform.goal.android.ui.main.GoalTextView
import java.util.Collections

class PenaltiesIndicatorDelegate : AdapterDelegate<Any>() {

    internal class PenaltiesIndicatorHolder(parent: ViewGroup) : BindableViewHolder<KeyEventPenaltiesIndicatorRow>(parent, R.layout.key_event_penalties) {
        private val layout: ViewGroup = itemView.findViewById(R.id.key_event_penalties_layout)
        private val scoreText: GoalTextView = itemView.findViewById(R.id.key_event_penalties_score)
        private val penaltiesText: GoalTextView = itemView.findViewById(R.id.key_event_penalties)
        private val homeText: GoalTextView = itemView.findViewById(R.id.key_event_penalties_home)
        private val awayText: GoalTextView = itemView.findViewById(R.id.key_event_penalties_away)

        override fun bind(item: KeyEventPenaltiesIndicatorRow) {
            val isCard = item.isCard
            val params = layout.layoutParams as RecyclerView.LayoutParams
            val cardMargin = context.resources.getDimension(R.dimen.recyclerview_margin).toInt()
            // In card mode both side margins come from recyclerview_margin and a shadow background
            // is set. Otherwise only the margins are reset to zero.
            if (isCard) {
                params.leftMargin = cardMargin
                params.rightMargin = cardMargin
                layout.background = ContextCompat.getDrawable(context, R.drawable.shadow_side)
            } else {
                params.leftMargin = 0
                params.rightMargin = 0
            }
            // The params are assigned back so the view picks up the margin change.
            layout.layoutParams = params

            val hasCard = item.isCard
            val isMatchFinished = item.isMatchFinished
            val winningTeam = item.winningTeam

            val penaltyText = context.getString(R.string.penalties_up)
            // The title reads as the winning team name, a space and the win string only when the
            // row is a card and the match is finished. In every other case it is the penalties
            // string.
            penaltiesText.text = if (hasCard && isMatchFinished) StringHelpers.concatBuilder(winningTeam, " ").append(context.getString(R.string.win_lower)).toString() else penaltyText

            // Home and away totals fill score_at in that order. For example, 4 and 3 are passed as
            // "4" and "3".
            scoreText.text = context.getString(R.string.score_at, (item.penaltyScore.home).toString(), (item.penaltyScore.away).toString())

            homeText.text = buildScoreText(item.homePenalties, true)
            awayText.text = buildScoreText(item.awayPenalties, false)
        }

        private fun buildScoreText(scores: List<Boolean>, isHome: Boolean): SpannableStringBuilder {
            val list: List<SpannableStringBuilder> = if (isHome) {
                buildPenaltyIcons(scores)
            } else {
                // Away example: kicks a to g give groups [a..e] and [f,g], which become e,d,c,b,a
                // followed by g,f.
                val items = buildPenaltyIcons(scores)
                val hor5 = mutableListOf<SpannableStringBuilder>()
                items.chunked(5).forEach{
                    Collections.reverse(it)
                    hor5.addAll(it)
                }
                hor5
            }
            val builder = SpannableStringBuilder()
            list.forEachIndexed{i, it ->
                builder.append(it)
                // A newline follows every fifth icon except the last one. Seven icons give five, a
                // line break, then two, and exactly five icons give no trailing break.
                if ((i+1) % 5 == 0 && list.size > i+1) {
                    builder.append("\n")
                }
            }

            return builder
        }

        private fun buildPenaltyIcons(list: List<Boolean>): List<SpannableStringBuilder> {
            val icons = mutableListOf<SpannableStringBuilder>()

            list.forEach{
                val builder: SpannableStringBuilder
                // true (scored) gives a green filled circle and false (missed) a red missed icon.
                // Each span covers the whole string.
                if (it) {
                    val goalString = context.getString(R.string.ico_circle_fill)
                    builder = SpannableStringBuilder(goalString)
                    builder.setSpan(ForegroundColorSpan(ContextCompat.getColor(context, R.color.DesignColorGoalGreen)), 0, goalString.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                } else {
                    val missString = context.getString(R.string.ico_missed)
                    builder = SpannableStringBuilder(missString)
                    builder.setSpan(ForegroundColorSpan(ContextCompat.getColor(context, R.color.DesignColorGoalRed)), 0, missString.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                }
                icons.add(builder)
            }
            // Pads to five icons with grey empty circles. Three kicks add two circles, no kicks
            // add five, and five or more kicks add none.
            val numberOfEmptyPenalties = 5 - list.size
            if (numberOfEmptyPenalties > 0) {
                for (i in 0 until numberOfEmptyPenalties) {
                    val emptyString = context.getString(R.string.ico_circle)
                    val emptyBuilder = SpannableStringBuilder(emptyString)
                    emptyBuilder.setSpan(ForegroundColorSpan(ContextCompat.getColor(context, R.color.DesignColorGoalGreyDark)), 0, emptyString.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                    icons.add(emptyBuilder)
                }
            }

            return icons
        }
    }

    override fun isForViewType(items: Any, position: Int): Boolean {
        return (items as List<*>)[position] is KeyEventPenaltiesIndicatorRow
    }

    override fun bindViewHolder(items: Any, position: Int, holder: BindableViewHolder<*>) {
        (holder as PenaltiesIndicatorHolder).bind((items as List<*>)[position] as KeyEventPenaltiesIndicatorRow)
    }

    override fun createViewHolder(parent: ViewGroup): BindableViewHolder<*> {
        return PenaltiesIndicatorHolder(parent)
    }
}
