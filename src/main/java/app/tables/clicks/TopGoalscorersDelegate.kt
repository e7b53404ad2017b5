/*
 * Shows one player row in a top goalscorers list: the rank, the photo or initials, the name and
 * the stat value, each styled by the row's flags. The delegate claims
 * MatchTeamsStatsTopGoalscorersRow items and binds them to a TopGoalscorersViewHolder. Because the
 * holder is an inner class, it reads the delegate's SummaryListener and TeamStatsFilterListener.
 * bind stores the row and player that the holder's click handler later passes on, so clicks before
 * the first bind do nothing.
 */
package app.tables.clicks

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import app.ui.adapter.AdapterDelegate
import app.ui.adapter.BindableViewHolder
import app.datetime.AppUtils
import app.lineup.delegates.LineupsPlayerDelegate
import app.match.teamstats.TeamStatsFilterListener
import app.matchsummary.predictor.PaperSummaryFragment
import app.matchsummary.predictor.SummaryListener
import app.tooltip2.CircleCropTransformation
import com.bumptech.glide.Glide
import com.nakko.android.voetbalzone.R
import com.evtedor.livescores.domain.capabilities.football.player.PlayerContent
import com.evtedor.livescores.presentation.ui.football.match.teamstats.row.MatchTeamsStatsTopGoalscorersRow
import perform.goal.android.ui.main.GoalTextView

class TopGoalscorersDelegate(
        private val listener: SummaryListener? = null,
        private val callbacks: TeamStatsFilterListener? = null
) : AdapterDelegate<Any>() {

    override fun isForViewType(items: Any, position: Int): Boolean {
        val item = (items as List<Any?>)[position]
        return item is MatchTeamsStatsTopGoalscorersRow
    }

    override fun createViewHolder(parent: ViewGroup): BindableViewHolder<*> {
        return TopGoalscorersViewHolder(parent)
    }

    override fun bindViewHolder(items: Any, position: Int, holder: BindableViewHolder<*>) {
        val data = (items as List<Any?>)[position] as MatchTeamsStatsTopGoalscorersRow
        val topHolder = holder as TopGoalscorersViewHolder
        topHolder.bind(data)
    }

    inner class TopGoalscorersViewHolder(viewGroup: ViewGroup)
        : BindableViewHolder<MatchTeamsStatsTopGoalscorersRow>(viewGroup, R.layout.match_teams_stats_top_goalscorers_row),
            View.OnClickListener {

        val layout: ConstraintLayout
        val positionView: TextView
        val pictureView: ImageView
        val initialsView: GoalTextView
        val nameView: GoalTextView
        val valueView: GoalTextView
        /**
         * Set by bind; while it is null, onClick does nothing.
         */
        var row: MatchTeamsStatsTopGoalscorersRow? = null
        /**
         * Starts as PlayerContent.EMPTY but is replaced on each bind, and can become null when the
         * row has no stat content.
         */
        var player: PlayerContent? = PlayerContent.EMPTY

        init {
            layout = itemView.findViewById(R.id.match_teams_stats_top_goalscorers_layout)
            positionView = itemView.findViewById(R.id.match_teams_stats_top_goalscorers_position)
            pictureView = itemView.findViewById(R.id.match_teams_stats_top_goalscorers_picture)
            initialsView = itemView.findViewById(R.id.match_teams_stats_top_goalscorers_initial)
            nameView = itemView.findViewById(R.id.match_teams_stats_top_goalscorers_name)
            valueView = itemView.findViewById(R.id.match_teams_stats_top_goalscorers_value)
            // The whole row view is clickable, with the holder itself as the listener.
            itemView.setOnClickListener(this)
        }

        override fun bind(item: MatchTeamsStatsTopGoalscorersRow) {
            row = item
            val teamStatContent = item.teamStatContent
            player = teamStatContent?.playerContent
            val isCard = item.isCard
            val position = item.position

            // Card rows hide the rank. Other rows show a text only for ranks 1 to 3; for example,
            // rank 4 gets the empty string.
            if (!isCard) {
                positionView.visibility = View.VISIBLE
                when (position) {
                    1 -> positionView.text = context.getString(R.string.first_position)
                    2 -> positionView.text = context.getString(R.string.second_position)
                    3 -> positionView.text = context.getString(R.string.third_position)
                    else -> positionView.text = context.getString(R.string.empty)
                }
            } else {
                positionView.visibility = View.GONE
            }

            nameView.text = teamStatContent?.playerContent?.name
            valueView.text = teamStatContent?.value

            // Highlighted values get a distinct text and background colour. Both colours are reset
            // in the other branch, so a reused view does not keep an earlier row's highlight.
            if (teamStatContent?.highlight == true) {
                valueView.setTextColor(
                    ContextCompat.getColor(
                        context,
                        R.color.DesignColorTopPlayersValue
                    )
                )
                valueView.setBackgroundColor(
                    ContextCompat.getColor(
                        context,
                        R.color.DesignColorGoalGreyLighter
                    )
                )
            } else {
                valueView.setTextColor(
                    ContextCompat.getColor(
                        context,
                        R.color.DesignColorText
                    )
                )
                valueView.setBackgroundColor(
                    ContextCompat.getColor(
                        context,
                        R.color.color_surface
                    )
                )
            }

            // Card rows use the side shadow drawable; other rows use the side-and-bottom one.
            layout.background = if (item.isCard) {
                context.getDrawable(R.drawable.shadow_side)
            } else context.getDrawable(R.drawable.shadow_side_bottom)


            val name = teamStatContent?.playerContent?.name
            // The name may be null here when the row carries no player.
            val initials = LineupsPlayerDelegate.InitialsHelper.initials(name)
            initialsView.text = initials

            // The no_player drawable is shown while the image loads and if the load fails. When
            // there is no player, the id passed is the string "null", because Kotlin's toString on
            // a null value gives that text.
            Glide.with(context)
                .load(
                    AppUtils.soccerPlayerImageUrl(
                        teamStatContent?.playerContent?.id.toString(),
                        context
                    )
                )
                .placeholder(ContextCompat.getDrawable(context, R.drawable.no_player))
                .error(ContextCompat.getDrawable(context, R.drawable.no_player))
                .transform(CircleCropTransformation())
                .into(pictureView)
        }

        /**
         * The non-null listener must be a PaperSummaryFragment, or the cast throws. The player is
         * sent to onPlayerSelected only when it is non-null, and it is the player stored by the
         * latest bind.
         */
        override fun onClick(v: View?) {
            row?.let { row ->
                listener?.let { (it as PaperSummaryFragment).onItemClick(row) }
                player?.let { callbacks?.onPlayerSelected(it) }
            }
        }
    }
}
