/*
 * Binds one basketball match search result into a reusable match row of the explore list. Like the
 * competition delegate, it caches child views in a MatchViewHolder kept as the row's tag. For a
 * SearchResultContent with a basketMatchContent, it fills in the team names and bolds the winner
 * of a finished match. It picks a status label and colour, then shows the start hour, a postponed
 * or cancelled label, or the score, and sets the favourite star from favoriteIds. statusToString
 * turns live statuses into phase labels, and the star click goes to the shared
 * AutoCompleteListener.
 */
package app.explore.autocomplete.delegate

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.nornera.dependency.ads.R as AdsR
import com.nakko.android.voetbalzone.R
import com.evtedor.livescores.domain.capabilities.basketball.match.BasketMatchStatus
import com.evtedor.livescores.domain.capabilities.football.match.Score
import app.explore.autocomplete.AutoCompleteListener
import app.explore.content.SearchResultContent
import app.datetime.AppUtils
import app.datetime.InputUtils
import h.n.navigation.NavigationExtensionsKt.getFormattedString
import org.joda.time.DateTime
import org.joda.time.format.DateTimeFormat
import perform.goal.android.ui.main.GoalTextView

class BasketMatchAutocompleteDelegate(private val context: Context) : AutoCompleteDelegate {
    /**
     * Ids of favourited matches, set from outside the class; a match id found in the list draws
     * the filled star in the selected colour.
     */
    internal var favoriteIds : MutableList<String> = ArrayList()

    override fun getView(position: Int, view: View?, group: ViewGroup?, layoutInflater: LayoutInflater,
                         item: Any, autoCompleteListener: AutoCompleteListener) : View {

        var retView : View? = view
        var viewHolder : MatchViewHolder

        // Inflates and caches the row only when nothing can be recycled; a recycled view must
        // carry a MatchViewHolder tag, or the cast throws.
        if(retView == null) {
            retView = layoutInflater.inflate(R.layout.explore_match_row, group, false)!!
            viewHolder = MatchViewHolder()
            viewHolder.layoutView = retView.findViewById(R.id.explore_match_row_layout)
            viewHolder.statusView = retView.findViewById(R.id.explore_match_row_status) as GoalTextView
            viewHolder.homeView = retView.findViewById(R.id.explore_match_row_home) as GoalTextView
            viewHolder.scoreView = retView.findViewById(R.id.explore_match_row_score) as GoalTextView
            viewHolder.hourView = retView.findViewById(R.id.explore_match_row_hour) as GoalTextView
            viewHolder.awayView = retView.findViewById(R.id.explore_match_row_away) as GoalTextView
            viewHolder.favoriteView = retView.findViewById(R.id.explore_match_row_favorite) as GoalTextView
            viewHolder.categoryView = retView.findViewById(R.id.explore_match_row_item_category) as GoalTextView
            retView.tag = viewHolder
        } else {
            viewHolder = retView.tag as MatchViewHolder
        }

        if(item is SearchResultContent) {
            val match = item.basketMatchContent
            // Items that are not SearchResultContent, or whose basketMatchContent is null, are
            // returned without being rebound.
            match?.let {
                //teams
                val leftTeamView = viewHolder.homeView
                val rightTeamView = viewHolder.awayView
                val homeTeam = match.homeTeam
                // A name is written only when the team, its name and the view are all present;
                // otherwise the view keeps its current text.
                if (homeTeam != null && InputUtils.isNotEmptyString(homeTeam.name) && leftTeamView != null) {
                    leftTeamView.text = homeTeam.name
                }

                val awayTeam = match.awayTeam
                if (awayTeam != null && InputUtils.isNotEmptyString(awayTeam.name) && rightTeamView != null) {
                    rightTeamView.text = awayTeam.name
                }

                //home team text view style
                var homeTeamTextView = viewHolder.homeView
                // The home name is bold only when the match is finished and score.penalties
                // reports a home win; every other case resets it to regular, which also clears
                // bold left on a recycled row.
                if (match.basketMatchStatus.isFinished) {
                    if (match.score.penalties.isHomeWin) {
                        homeTeamTextView?.let {
                            it.typeface = AppUtils.getTypeface(context, context.getString(AdsR.string.font_bold))
                        }
                    } else {
                        homeTeamTextView?.let {
                            it.typeface = AppUtils.getTypeface(context, context.getString(AdsR.string.font_regular))
                        }
                    }
                } else {
                    homeTeamTextView?.let {
                        it.typeface = AppUtils.getTypeface(context, context.getString(AdsR.string.font_regular))
                    }
                }

                //away team text view style
                val awayTeamTextView = viewHolder.awayView
                // Same rule for the away name, using isAwayWin.
                if (match.basketMatchStatus.isFinished) {
                    if (match.score.penalties.isAwayWin) {
                        awayTeamTextView?.let {
                            it.typeface = AppUtils.getTypeface(context, context.getString(AdsR.string.font_bold))
                        }
                    } else {
                        awayTeamTextView?.let {
                            it.typeface = AppUtils.getTypeface(context, context.getString(AdsR.string.font_regular))
                        }
                    }
                } else {
                    awayTeamTextView?.let {
                        it.typeface = AppUtils.getTypeface(context, context.getString(AdsR.string.font_regular))
                    }
                }

                // Match status (for live matches)
                val statusView = viewHolder.statusView
                val status = match.basketMatchStatus
                // The branch order sets the label. Pre-match gives no text, and abandoned shows a
                // label only for SUSPENDED. Finished with a score shows full time, and live falls
                // through to statusToString, so a live status whose ordinal is 12 gets the q1
                // string.
                if (status != null) {
                    if (status.isPreMatch) {
                        statusView?.text = ""
                    } else if (status.isAbandoned) {
                        if (status == BasketMatchStatus.SUSPENDED) {
                            statusView?.text = context.getString(AdsR.string.suspended)
                        } else {
                            statusView?.text = ""
                        }
                    } else if (status.isFinished && match.score != null) {
                        statusView?.text = context.getString(AdsR.string.full_time)
                    } else if (status.isLive) {
                        statusView?.text = statusToString(status)
                    } else {
                        statusView?.text = ""
                    }

                    // status text colour
                    if (status.isLive || status.isAbandoned) {
                        statusView?.setTextColor(ContextCompat.getColor(context, AdsR.color.DesignColorLive))
                    } else {
                        statusView?.setTextColor(ContextCompat.getColor(context, AdsR.color.DesignColorFinished))
                    }
                }

                // Match hour (for pre matches)
                val hourView = viewHolder.hourView
                val scoreView = viewHolder.scoreView
                // Before the match, the hour view shows the start time. POSTPONED and CANCELLED
                // replace it with a label, and any non-abandoned status hides it while keeping its
                // space.
                if (match.basketMatchStatus.isPreMatch) {
                    hourView?.visibility = View.VISIBLE

                    if (hourView != null) {
                        val inputFormat = DateTimeFormat.forPattern(context.getString(AdsR.string.yyyy_MM_dd_HH_mm_ss))
                        val outputFormat = DateTimeFormat.forPattern(context.getString(AdsR.string.HH_mm))
                        val date = match.date
                        var hourText = ""
                        // match.date is converted by AppUtils.toLocalDate, parsed with the input
                        // pattern resource and printed with the hour pattern; a null date leaves
                        // the hour empty.
                        if (date != null) {
                            val jodaDate = DateTime.parse(AppUtils.toLocalDate(date), inputFormat)
                            hourText = outputFormat.print(jodaDate)
                        }
                        hourView.text = hourText
                    }

                } else if (match.basketMatchStatus.isAbandoned) {
                    if (match.basketMatchStatus == BasketMatchStatus.POSTPONED) {
                        hourView?.visibility = View.VISIBLE
                        hourView?.text = context.getString(AdsR.string.postponed)
                    }
                    if (match.basketMatchStatus == BasketMatchStatus.CANCELLED) {
                        hourView?.visibility = View.VISIBLE
                        hourView?.text = context.getString(AdsR.string.cancelled)
                    }
                } else {
                    hourView?.visibility = View.INVISIBLE

                    scoreView?.setTextColor(
                            if (match.basketMatchStatus!!.isPreMatch ||
                                    match.basketMatchStatus == BasketMatchStatus.POSTPONED) {
                                ContextCompat.getColor(context, AdsR.color.DesignColorDefaultMatchStatus)
                            } else {
                                ContextCompat.getColor(context, AdsR.color.DesignColorText)
                            }
                    )
                }

                //scores
                val scoreDisplay = viewHolder.scoreView
                val score = match.score
                // The score shows only for live, finished or SUSPENDED matches that have a score;
                // its width is set in pixels from the basketball score dimension.
                if (score != null && (match.basketMatchStatus.isLive || match.basketMatchStatus.isFinished || match.basketMatchStatus == BasketMatchStatus.SUSPENDED)) {
                    scoreDisplay?.visibility = View.VISIBLE
                    scoreDisplay?.let {
                        val params = it.layoutParams
                        params.width = it.context.resources.getDimensionPixelSize(AdsR.dimen.basketball_match_score_width)
                        it.layoutParams = params
                    }
                    // The numbers come from score.penalties; when that equals Score.EMPTY, the row
                    // shows 0 and 0 through the same score_at format.
                    if (score.penalties != Score.EMPTY) {
                        scoreDisplay?.text = getFormattedString(context, AdsR.string.score_at, score.penalties.home.toString(), score.penalties.away.toString())
                    } else {
                        scoreDisplay?.text = getFormattedString(context, AdsR.string.score_at, "0", "0")
                    }
                } else {
                    // INVISIBLE rather than GONE keeps the view's space in the layout.
                    scoreDisplay?.visibility = View.INVISIBLE
                }

                val favouriteStar = viewHolder.favoriteView
                // The star's look follows favoriteIds as they stand at bind time.
                if (favoriteIds.contains(match.id)) {
                    favouriteStar?.text = context.getString(AdsR.string.ico_favourite_fill_18)
                    favouriteStar?.setTextColor(ContextCompat.getColor(context, AdsR.color.DesignColorFavoriteStarSelected))
                } else {
                    favouriteStar?.text = context.getString(AdsR.string.ico_favourite_18)
                    favouriteStar?.setTextColor(ContextCompat.getColor(context, AdsR.color.DesignColorFavoriteStarNormal))
                }


                // Category heading
                val categoryTextView = viewHolder.categoryView
                // The category text is set on every row, but its visibility is left untouched
                // here.
                categoryTextView?.setText(AdsR.string.basketball_matches)

                // Only the star is made clickable here, and it passes the whole item on to the
                // listener wrapper.
                viewHolder.favoriteView?.setOnClickListener(AutoCompleteActionClickListener(autoCompleteListener, item))
            }
        }

        return retView!!
    }

    // Live phase label, keyed by the BasketMatchStatus ordinal
    private fun statusToString(status: BasketMatchStatus): String {
        var res = ""
        when (status.ordinal) {
            10 -> res = context.getString(AdsR.string.first_half)
            11 -> res = context.getString(AdsR.string.second_half)
            12 -> res = context.getString(AdsR.string.q1)
            13 -> res = context.getString(AdsR.string.q2)
            14 -> res = context.getString(AdsR.string.q3)
            15 -> res = context.getString(AdsR.string.q4)
            16, 21 -> res = context.getString(AdsR.string.overtime)
            17 -> res = context.getString(AdsR.string.ht)
            18 -> res = context.getString(AdsR.string.q1b)
            19 -> res = context.getString(AdsR.string.q2b)
            20 -> res = context.getString(AdsR.string.q3b)
            else -> {
            }
        }
        return res
    }

    /**
     * Child views found once per inflated row and reused on every rebind.
     */
    class MatchViewHolder {
        var layoutView: ViewGroup? = null
        var statusView: GoalTextView? = null
        var homeView: GoalTextView? = null
        var scoreView: GoalTextView? = null
        var hourView: GoalTextView? = null
        var awayView: GoalTextView? = null
        var favoriteView: GoalTextView? = null
        var categoryView: GoalTextView? = null
    }
}
