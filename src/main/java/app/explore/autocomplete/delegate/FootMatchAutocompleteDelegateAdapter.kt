/*
 * Builds one row of a search autocomplete list for a football match result. getView reuses a
 * recycled row through a view holder kept in its tag, then binds the item's matchContent in
 * stages: team names, bold or regular fonts for a winning side, a status label and its color, the
 * text in the hour slot, the score, and the favourite star. Each stage works out its output from
 * matchContent.matchStatus together with the Score data, and favouriteIds, which is set from
 * outside, decides the star. A click on the star goes to the AutoCompleteListener given to that
 * call.
 */
package app.explore.autocomplete.delegate

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import app.datetime.AppUtils
import app.datetime.InputUtils
import app.explore.autocomplete.AutoCompleteListener
import app.explore.content.SearchResultContent
import app.match.time.MatchStatus
import h.n.navigation.NavigationExtensionsKt.getFormattedString
import com.nakko.android.voetbalzone.R
import com.evtedor.livescores.domain.capabilities.football.match.MatchContent
import com.evtedor.livescores.domain.capabilities.football.match.Score
import org.joda.time.format.DateTimeFormat
import perform.goal.android.ui.main.GoalTextView

class FootMatchAutocompleteDelegateAdapter(val context: Context) :
    AutoCompleteDelegate {

    /**
     * Match ids that get a filled star. They are compared with matchContent.sourceId on every
     * bind, so a new list shows only once rows are bound again.
     */
    var favouriteIds: List<String> = ArrayList()

    /**
     * Caches the match row's child views so a recycled row skips findViewById. The fields are
     * nullable because a missing id gives null, and every use below guards for that.
     */
    class ViewHolderFootballMatchAutocomplete {
        var layout: ViewGroup? = null
        var status: GoalTextView? = null
        var home: GoalTextView? = null
        var score: GoalTextView? = null
        var hour: GoalTextView? = null
        var away: GoalTextView? = null
        var favorite: GoalTextView? = null
        var category: GoalTextView? = null
    }

    override fun getView(
        position: Int,
        convertView: View?,
        parent: ViewGroup?,
        inflater: LayoutInflater,
        item: Any,
        autoCompleteListener: AutoCompleteListener
    ): View {
        var rowView: View
        val holder: ViewHolderFootballMatchAutocomplete

        // Local aliases for two statuses that are tested by equality more than once below.
        val suspended = MatchStatus.SUSPENDED
        val postponed = MatchStatus.POSTPONED

        if (convertView == null) {
            // With no row to recycle, the match row layout is inflated unattached, because the
            // list view attaches the returned row itself.
            rowView = inflater.inflate(R.layout.explore_match_row, parent, false)
            holder = ViewHolderFootballMatchAutocomplete()
            holder.layout = rowView.findViewById(R.id.explore_match_row_layout)
            holder.status = rowView.findViewById(R.id.explore_match_row_status)
            holder.home = rowView.findViewById(R.id.explore_match_row_home)
            holder.score = rowView.findViewById(R.id.explore_match_row_score)
            holder.hour = rowView.findViewById(R.id.explore_match_row_hour)
            holder.away = rowView.findViewById(R.id.explore_match_row_away)
            holder.favorite = rowView.findViewById(R.id.explore_match_row_favorite)
            holder.category = rowView.findViewById(R.id.explore_match_row_item_category)
            rowView.tag = holder
        } else {
            rowView = convertView
            val tag = rowView.tag
            // A recycled row must have come from this delegate, since any other tag type makes the
            // cast throw ClassCastException.
            holder = tag as ViewHolderFootballMatchAutocomplete
        }

        // A local extension so a null TextView is skipped. It resolves the typeface through
        // AppUtils.getTypeface from the name stored in a string resource, using the adapter's
        // context.
        fun TextView?.setFontOrder(rank: String) {
            this?.typeface = AppUtils.getTypeface(context, rank)
        }

        // Rows for other item types, or without match content, are returned without any field
        // being set.
        if (item is SearchResultContent) {

            val matchContent: MatchContent? = item.matchContent

            if (matchContent != null) {

                var rankCalculated: String

                val home: TextView? = holder.home
                val away: TextView? = holder.away


                // A team name is written only when InputUtils reports it non-empty and the view
                // exists. Otherwise the view keeps the text it already holds.
                if (InputUtils.isNotEmptyString(matchContent.homeTeamName) && home != null) {
                    home.text = matchContent.homeTeamName
                }

                if (InputUtils.isNotEmptyString(matchContent.awayTeamName) && away != null) {
                    away.text = matchContent.awayTeamName
                }

                // Home

                val homeFont: TextView? = holder.home

                // Home is bold only for a finished match it won. A home win on penalties counts
                // first, and otherwise the final score decides. For example, 1–1 with home winning
                // the shootout gives bold; if there were penalties but home lost them, the final
                // score is still checked. An unfinished match is always regular.
                if (matchContent.matchStatus.isFinished) {
                    if (matchContent.score.hasPenalties()
                        && matchContent.score.penalties.isHomeWin()
                    ) {
                        homeFont?.setFontOrder(context.getString(R.string.font_bold))

                    } else if (matchContent.score.finalScore.isHomeWin()) {
                        homeFont?.setFontOrder(context.getString(R.string.font_bold))
                    } else {
                        homeFont?.setFontOrder(context.getString(R.string.font_regular))
                    }
                } else {
                    homeFont?.setFontOrder(context.getString(R.string.font_regular))
                }

                // Away

                val awayFont: TextView? = holder.away

                // Mirrors the home rule for the away side, so a finished draw with no penalties
                // leaves both names regular.
                if (matchContent.matchStatus.isFinished) {
                    if (matchContent.score.hasPenalties()
                        && matchContent.score.penalties.isAwayWin()
                    ) {
                        awayFont?.setFontOrder(context.getString(R.string.font_bold))

                    } else if (matchContent.score.finalScore.isAwayWin()) {
                        awayFont?.setFontOrder(context.getString(R.string.font_bold))

                    } else {
                        awayFont?.setFontOrder(context.getString(R.string.font_regular))
                    }
                } else {
                    awayFont?.setFontOrder(context.getString(R.string.font_regular))
                }

                holder.category?.setText(R.string.football_matches)

                val statusView: TextView? = holder.status

                val status: MatchStatus? = matchContent.matchStatus

                // The label is chosen in this order: pre-match shows a date, unplayed shows
                // suspended or nothing, finished shows a penalty, extra-time or full-time mark,
                // and in-progress shows text built from stageName or a phase label.
                if (status != null) {
                    if (status.isPreMatch()) {
                        if (statusView != null) {

                            // Both patterns come from string resources. The match date is turned
                            // into a local date string by AppUtils.toLocalDate, parsed with the
                            // first pattern and printed again with the second.
                            val matchTime = DateTimeFormat.forPattern(context.getString(R.string.yyyy_MM_dd_HH_mm_ss))

                            val formatter = DateTimeFormat.forPattern(context.getString(R.string.dd_MM))

                            val date: String = AppUtils.toLocalDate(matchContent.matchDate)

                            var formattedDate: String

                            // If the string does not fit the parse pattern, Joda throws and the
                            // label falls back to an empty string instead of ending the bind.
                            try {
                                formattedDate = formatter.print(matchTime.parseDateTime(date))
                            } catch (e: java.lang.Exception) {
                                e.printStackTrace()
                                formattedDate = ""
                            }

                            statusView.text = formattedDate
                        }
                    } else if (status.isUnplayed) {
                        // Among unplayed statuses only SUSPENDED gets a label. Any other unplayed
                        // status clears it, so a recycled row does not keep an old label.
                        if (status == suspended) {
                            statusView?.text = context.getString(R.string.suspended)
                        } else {
                            statusView?.text = ""
                        }
                    } else {

                        val matchScore = matchContent.score

                        // hasPenalties is checked before hasExtraTime, so a finished match with
                        // both shows the penalty mark.
                        if (status.isFinished && matchScore != null) {

                            if (matchScore.hasPenalties()) {
                                statusView?.text = context.getString(R.string.penalty_short)
                            } else {
                                if (matchScore.hasExtraTime()) {

                                    statusView?.text = context.getString(R.string.after_extra_time)
                                } else {

                                    statusView?.text = context.getString(R.string.full_time)
                                }
                            }
                        } else {
                            if (status.isInProgress) {
                                // During any of the four playing halves the label is stageName
                                // followed by an apostrophe, with "+" and winner added when winner
                                // is non-empty. For example, stageName "90" with winner "3" gives
                                // "90'+3", and an empty winner gives "90'".
                                if (status == MatchStatus.FIRST_HALF
                                    || status == MatchStatus.SECOND_HALF
                                    || status == MatchStatus.EXTRA_TIME_FIRST_HALF
                                    || status == MatchStatus.EXTRA_TIME_SECOND_HALF
                                ) {

                                    if (matchContent.winner.isNotEmpty()) {
                                        rankCalculated =
                                            matchContent.stageName + "'+" + matchContent.winner

                                    } else {

                                        rankCalculated = matchContent.stageName + "'"
                                    }

                                    statusView?.text = rankCalculated
                                } else if (status == MatchStatus.HALF_TIME) {
                                    statusView?.text = context.getString(R.string.ht)
                                } else if (status == MatchStatus.EXTRA_TIME_PENDING) {
                                    statusView?.text = context.getString(R.string.extended_time)
                                } else if (status == MatchStatus.EXTRA_TIME_HALF_TIME) {
                                    statusView?.text = context.getString(R.string.et_half_time)
                                } else {
                                    // An in-progress status that matches none of the listed ones
                                    // leaves the label unwritten.
                                    if (status == MatchStatus.PENALTY_SHOOTOUT_PENDING ||
                                        status == MatchStatus.PENALTY_SHOOTOUT
                                    ) {
                                        statusView?.text = context.getString(R.string.penalty_short)
                                    }
                                }
                            } else {
                                statusView?.text = ""
                            }
                        }
                    }

                    // Color precedence: in progress or unplayed gives the live color first, then
                    // pre-match gives light grey, and every other status, such as finished, gets
                    // the finished color.
                    if (statusView != null) {

                        val statusColor: Int
                        val statusInProgressOrUnplayed =
                            status.isInProgress || status.isUnplayed
                        val statusPreMatch = status.isPreMatch()
                        if (statusInProgressOrUnplayed) {
                            statusColor = R.color.DesignColorLive
                        } else {
                            statusColor = if (statusPreMatch) {
                                R.color.DesignColorGoalGreyLight
                            } else {
                                R.color.DesignColorFinished
                            }
                        }

                        statusView.setTextColor(
                            ContextCompat.getColor(
                                context,
                                statusColor
                            )
                        )
                    }
                }

                val hour: TextView? = holder.hour
                val score: TextView? = holder.score

                // The hour slot shows refereeName before the match and a postponed or cancelled
                // label for those two unplayed statuses. For everything else it is INVISIBLE,
                // which keeps its space so the row layout does not shift.
                if (matchContent.matchStatus.isPreMatch()) {
                    hour?.visibility = View.VISIBLE
                    hour?.text = matchContent.refereeName
                } else if (matchContent.matchStatus.isUnplayed) {
                    if (matchContent.matchStatus == postponed) {
                        hour?.visibility = View.VISIBLE
                        hour?.text = context.getString(R.string.postponed)
                    } else if (matchContent.matchStatus == MatchStatus.CANCELLED) {
                        hour?.visibility = View.VISIBLE
                        hour?.text = context.getString(R.string.cancelled)
                    } else {
                        hour?.visibility = View.INVISIBLE
                        hour?.text = ""
                    }
                } else {
                    hour?.visibility = View.INVISIBLE

                    // The score color is set only on this branch. It picks
                    // DesignColorDefaultMatchStatus when s is pre-match or equals POSTPONED, and
                    // DesignColorText otherwise.
                    if (score != null) {
                        val s = matchContent.matchStatus

                        score.setTextColor(
                            ContextCompat.getColor(
                                context, if (s.isPreMatch() || s == postponed) {
                                    R.color.DesignColorDefaultMatchStatus
                                } else {
                                    R.color.DesignColorText
                                }
                            )
                        )
                    }
                }

                val scoreView: TextView? = holder.score
                // The score shows for in-progress, finished and suspended matches that have a
                // Score. In every other case it is INVISIBLE but keeps its space.
                if (matchContent.score != null &&
                    (matchContent.matchStatus.isInProgress
                            || matchContent.matchStatus.isFinished
                            || matchContent.matchStatus == suspended)
                ) {
                    scoreView?.visibility = View.VISIBLE

                    if (scoreView != null) {
                        // On every bind that shows the score, the width is reset to the fixed
                        // score dimension in pixels, so each row's score column has the same
                        // width.
                        val width = scoreView.context.resources.getDimensionPixelSize(
                            R.dimen.football_match_score_width
                        )
                        val layoutParams = scoreView.layoutParams

                        layoutParams.width = width

                        scoreView.layoutParams = layoutParams
                    }

                    // A final score equal to Score.EMPTY is printed as "0" and "0" through the
                    // same score_at format, so the slot reads as a nil score instead of being
                    // filled from empty values.
                    if (matchContent.score.finalScore != Score.EMPTY) {
                        scoreView?.text = getFormattedString(
                            context,
                            R.string.score_at,
                            matchContent.score.finalScore.home.toString(),
                            matchContent.score.finalScore.away.toString()
                        )
                    } else {
                        scoreView?.text = getFormattedString(
                            context,
                            R.string.score_at, "0", "0"
                        )
                    }
                } else {
                    scoreView?.visibility = View.INVISIBLE
                }

                val favorite: TextView? = holder.favorite
                // Favourites are matched on sourceId. For example, with favouriteIds ["77"], a
                // match whose sourceId is "77" gets the filled icon and the selected color, and
                // any other match gets the outline icon and the normal color.
                if (favouriteIds.contains(matchContent.sourceId)) {
                    favorite?.text = context.getString(R.string.ico_favourite_fill_18)

                    favorite?.setTextColor(
                        ContextCompat.getColor(
                            context,
                            R.color.DesignColorFavoriteStarSelected
                        )
                    )
                } else {
                    favorite?.text = context.getString(R.string.ico_favourite_18)

                    favorite?.setTextColor(
                        ContextCompat.getColor(
                            context,
                            R.color.DesignColorFavoriteStarNormal
                        )
                    )
                }

                // A new listener is attached on every bind so a click refers to the match now
                // shown, not to the one the recycled row held before.
                holder.favorite?.setOnClickListener(
                    ItemRemoveClickListener(autoCompleteListener, item))
            }
        }

        return rowView
    }

}
