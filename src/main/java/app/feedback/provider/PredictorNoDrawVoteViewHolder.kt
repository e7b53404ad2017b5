/*
 * Renders a two-way predictor card showing team names, a formatted title, the vote total and each
 * side's share as a percentage. A progress bar with a cursor marks the home share. bind derives
 * the percentages from the raw counts. It then lets ProgressBarHelper choose the bar drawable from
 * the total and the cursor visibility from the home share, before placing bar and cursor together.
 */
package app.feedback.provider

import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.TextView
import androidx.core.content.ContextCompat
import app.settings.di.TextFormatter
import app.ui.adapter.BindableViewHolder
import com.nakko.android.voetbalzone.R
import com.evtedor.livescores.presentation.ui.shared.predictor.row.PredictorMatchCard

class PredictorNoDrawVoteViewHolder(
        parent: ViewGroup,
        private val textFormatter: TextFormatter,
        private val progressBarHelper: ProgressBarHelper)
    : BindableViewHolder<PredictorMatchCard>(parent, R.layout.cardview_predictor_no_draw_vote) {

    private val titleView: TextView = itemView.findViewById(R.id.predictor_card_title)
    private val votesView: TextView = itemView.findViewById(R.id.predictor_votes_number)
    private val homeTeamView: TextView = itemView.findViewById(R.id.predictor_home_team)
    private val awayTeamView: TextView = itemView.findViewById(R.id.predictor_away_team)
    private val homeVotesView: TextView = itemView.findViewById(R.id.predictor_home_votes)
    private val awayVotesView: TextView = itemView.findViewById(R.id.predictor_away_votes)
    private val progressBarLayout: ViewGroup = itemView.findViewById(R.id.predictor_votes_result_bar)
    private val progressBar: ProgressBar = progressBarLayout.findViewById(R.id.predictor_progress_row_bar)
    private val progressCursor: View = progressBarLayout.findViewById(R.id.predictor_progress_row_cursor)

    override fun bind(card: PredictorMatchCard) {
        homeTeamView.text = card.homeTeam
        awayTeamView.text = card.awayTeam

        val predictor = context.getString(com.nornera.dependency.ads.R.string.predictor_lower)
        titleView.text = textFormatter.format(predictor)

        val homeVotes = card.homeVotes
        val awayVotes = card.awayVotes
        val votes = homeVotes + awayVotes
        val homePercentage: Int
        val awayPercentage: Int
        // Each share is rounded on its own; for example, 3 home and 1 away votes give 75 and 25.
        // With no votes, both are set to 0 instead of dividing by zero.
        if (votes != 0) {
            homePercentage = Math.round(100F * homeVotes / votes)
            awayPercentage = Math.round(100F * awayVotes / votes)
        } else {
            homePercentage = 0
            awayPercentage = 0
        }
        val drawableId = progressBarHelper.getProgressDrawable(votes)
        progressBar.progressDrawable = ContextCompat.getDrawable(context, drawableId)
        val visibility = progressBarHelper.getCursorVisibility(homePercentage)
        progressCursor.visibility = visibility
        // A side without votes still leaves a minimal part of the bar to the other side.
        when {
            // Zero total votes also lands here, giving progress 1. When away rounds to 0, home is
            // 100 and the bar stops at 99, while the labels below still show 100 % and 0 %.
            homePercentage == 0 -> moveCursor(1)
            awayPercentage == 0 -> moveCursor(homePercentage - 1)
            else -> {
                progressBar.progress = homePercentage
                // The cursor takes the same percentage as the bar progress, passed as a double.
                progressBarHelper.positionCursor(homePercentage.toDouble(), progressCursor)
            }
        }
        // The localized pattern is filled with the total vote count through String.format.
        votesView.text = context.getString(com.nornera.dependency.ads.R.string.mk_predictor_votes).format(votes)
        homeVotesView.text = "$homePercentage %"
        awayVotesView.text = "$awayPercentage %"
    }

    /**
     * Sets the progress and moves the cursor to [position].
     */
    private fun moveCursor(position: Int) {
        progressBar.progress = position
        progressBarHelper.positionCursor(position.toDouble(), progressCursor)
    }

}
