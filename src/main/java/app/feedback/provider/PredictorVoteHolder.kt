/*
 * Fills in a predictor card that shows the vote results. It reads the home, draw and away counts
 * from the card, turns each into a rounded percentage, and prints the total and the three shares.
 * The bar's primary progress marks the home share and its secondary progress marks home plus draw.
 * Two cursors are placed at those edges through the ProgressBarHelper. Zero shares are nudged by
 * one point so a sliver of each segment stays visible.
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

class PredictorVoteHolder(viewGroup: ViewGroup,
                          private val textFormatter: TextFormatter,
                          private val progressBarHelper: ProgressBarHelper)
    : BindableViewHolder<Any?>(viewGroup, R.layout.cardview_predictor_vote) {

    //  Cardview labels
    private val title: TextView = itemView.findViewById(R.id.predictor_card_title)
    /**
     * Receives the total vote count, formatted through a string resource.
     */
    private val votesNumber: TextView = itemView.findViewById(R.id.predictor_votes_number)
    private val homeTeam: TextView = itemView.findViewById(R.id.predictor_home_team)
    private val awayTeam: TextView = itemView.findViewById(R.id.predictor_away_team)
    private val homeVotes: TextView = itemView.findViewById(R.id.predictor_home_votes)
    private val awayVotes: TextView = itemView.findViewById(R.id.predictor_away_votes)
    private val zeroVotes: TextView = itemView.findViewById(R.id.predictor_zero_votes)

    //  Progress bars
    private val votesResultBar = itemView.findViewById<ViewGroup>(R.id.predictor_votes_result_bar)
    private val progressBar = votesResultBar.findViewById<ProgressBar>(R.id.predictor_progress_row_bar)
    private val progressCursor: View = votesResultBar.findViewById(R.id.predictor_progress_row_cursor)
    private val secondProgressCursor: View = votesResultBar.findViewById(R.id.predictor_second_progress_row_cursor)

    override fun bind(item: Any?) {
        // Throws if the item is null or not a PredictorMatchCard.
        item as PredictorMatchCard

        homeTeam.text = item.homeTeam
        awayTeam.text = item.awayTeam
        title.text = textFormatter format context.getString(com.nornera.dependency.ads.R.string.predictor_lower)

        val team1 = item.homeVotes
        val team2 = item.awayVotes
        // Total is the sum of the three vote counts. It can be 0, which the guard below relies on.
        val total = item.homeVotes + item.drawVotes + item.awayVotes
        var percentTeam1 = 0
        var percentTeam2 = 0
        var percentZero = 0

        // With no votes all three percentages stay 0. This skips a division by zero, and the
        // no-home-no-away branch below is then taken.
        if (total != 0) {
            // Each share is rounded on its own, so the three values need not add up to 100. For
            // example, one vote each gives 33, 33 and 33.
            percentTeam1 = Math.round(team1 * 100f / total.toFloat())
            percentTeam2 = Math.round(team2 * 100f / total.toFloat())
            percentZero = Math.round(item.drawVotes * 100f / total.toFloat())
        }

        // The resource string gets the raw total, not a percentage.
        votesNumber.text = String.format(context.getString(com.nornera.dependency.ads.R.string.mk_predictor_votes), total)
        homeVotes.text = percentTeam1.toString() + " %"
        awayVotes.text = percentTeam2.toString() + " %"
        zeroVotes.text = percentZero.toString() + " %"

        // The total is passed where the helper expects a percent. Only a total of 0 picks the
        // shadow drawable.
        val progressDrawable = ContextCompat.getDrawable(context, progressBarHelper.getProgressDrawable(total))
        progressBar.progressDrawable = progressDrawable

        // Neither team has any share, so the draw takes everything or there are no votes. With 100
        // % draws, progress is 1 and secondary is 99, and the cursors sit at 98.5 and 1.0. With no
        // votes, secondary becomes -1.
        if (percentTeam1 == 0 && percentTeam2 == 0) {
            progressBar.progress = 1
            progressBar.secondaryProgress = percentTeam1 + percentZero - 1
            progressBarHelper.positionCursor(percentTeam1 + percentZero - 1.5, secondProgressCursor)
            progressBarHelper.positionCursor(percentTeam1 + 1.0, progressCursor)
        } else if (percentTeam1 == 0) {
            progressBar.progress = 1
            progressBar.secondaryProgress = percentZero + 1
            progressBarHelper.positionCursor(percentTeam1 + percentZero + 1.0, secondProgressCursor)
            progressBarHelper.positionCursor(percentTeam1 + 1.0, progressCursor)
        } else if (percentTeam2 == 0) {
            progressBar.progress = percentTeam1 - 1
            progressBar.secondaryProgress = percentTeam1 + percentZero - 1
            // The first cursor's visibility is set only in this branch, so the other branches
            // leave it as the reused view had it.
            progressCursor.visibility = progressBarHelper.getCursorVisibility(percentTeam2 + percentZero)
            progressBarHelper.positionCursor(percentTeam1 + percentZero - 1.5, secondProgressCursor)
            progressBarHelper.positionCursor(percentTeam1 - 1.0, progressCursor)
        } else {
            progressBar.progress = percentTeam1
            progressBar.secondaryProgress = percentTeam1 + percentZero
            progressBarHelper.positionCursor((percentTeam1 + percentZero).toDouble(), secondProgressCursor)
            progressBarHelper.positionCursor(percentTeam1.toDouble(), progressCursor)
        }
    }
}
