/*
 * Renders one football match as a list row, for a list of mixed items in which only `TeamMatchRow`
 * entries are handled here. The adapter delegate claims those positions, creates
 * `TeamMatchViewHolder`s and forwards each row to `bind`. `bind` keeps the row's `MatchContent` in
 * the holder and fills each view in turn: the status or date label, the team names with the winner
 * in bold, a status note, the score, penalty and aggregate notes, the favourite star, a win, draw
 * or loss badge relative to `teamId`, and the divider. Clicks read the stored `MatchContent` and
 * go to the `MatchesScreen` listener.
 */
package app.team.matches.row

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import app.datetime.AppUtils
import app.match.time.MatchStatus
import app.setup.ErrorHandler
import app.team.matches.MatchesScreen
import app.ui.adapter.AdapterDelegate
import app.ui.adapter.BindableViewHolder
import com.nakko.android.voetbalzone.R
import com.evtedor.livescores.domain.capabilities.football.match.MatchContent
import com.evtedor.livescores.domain.capabilities.football.match.Score
import com.evtedor.livescores.presentation.ui.football.team.matches.row.TeamMatchRow
import org.joda.time.format.DateTimeFormat

/**
 * Delegate for `TeamMatchRow` items. `teamId` is the team whose result the form badge shows, and
 * `exceptionLogger` receives date-parsing failures from the holders.
 */
class TeamMatchesAdapter(
    private val mListener: MatchesScreen,
    private val teamId: String,
    private val exceptionLogger: ErrorHandler
) : AdapterDelegate<Any>() {

    /**
     * `items` must be a `List` and `position` must be inside it, or the cast or the index throws.
     * Only positions holding a `TeamMatchRow` are claimed.
     */
    override fun isForViewType(items: Any, position: Int): Boolean =
        (items as List<*>)[position] is TeamMatchRow

    /**
     * The holder cast depends on `createViewHolder` below having built it. The `!!` throws if the
     * list element is null.
     */
    override fun bindViewHolder(items: Any, position: Int, holder: BindableViewHolder<*>) {
        (holder as TeamMatchViewHolder).bind((items as List<*>)[position]!!)
    }

    override fun createViewHolder(parent: ViewGroup): BindableViewHolder<*> =
        TeamMatchViewHolder(parent, mListener)

    /**
     * An inner class, so it reads the outer `teamId` and `exceptionLogger`. The listener type is
     * nullable, but the adapter always passes its non-null `mListener`.
     */
    inner class TeamMatchViewHolder(parent: ViewGroup, private val listener: MatchesScreen?) :
        BindableViewHolder<Any>(parent, R.layout.team_match_row),
        View.OnClickListener {

        private val dateView = itemView.findViewById<TextView>(R.id.team_match_row_date)
        private val homeView = itemView.findViewById<TextView>(R.id.team_match_row_home)
        private val scoreView = itemView.findViewById<TextView>(R.id.team_match_row_score)
        private val hourView = itemView.findViewById<TextView>(R.id.team_match_row_hour)
        private val awayView = itemView.findViewById<TextView>(R.id.team_match_row_away)
        private val favoriteView = itemView.findViewById<TextView>(R.id.team_match_row_favorite)
        private val aggView = itemView.findViewById<TextView>(R.id.team_match_row_agg)
        private val formView = itemView.findViewById<TextView>(R.id.team_match_row_form)
        private val dividerView = itemView.findViewById<View>(R.id.team_match_row_divider)

        // Kept between binds for use by `onClick`. When a row's `item` is null, the value from the
        // previous bind stays and the whole of `bind` uses it.
        private var matchContent: MatchContent? = null

        // Both click targets share `onClick`, which tells them apart by identity. The optional
        // views start hidden until `bind` decides.
        init {
            favoriteView.setOnClickListener(this)
            itemView.setOnClickListener(this)
            favoriteView.visibility = View.GONE
            formView.visibility = View.GONE
            aggView.visibility = View.GONE
        }

        override fun bind(item: Any) {
            val row = item as TeamMatchRow
            row.item?.let { matchContent = it }

            // date and status
            matchContent?.let { matchContent: MatchContent ->
                if (matchContent.status.isInProgress()) {
                    // In-progress statuses not listed here fall to the empty `else`, so `dateView`
                    // keeps whatever text an earlier bind gave it.
                    when (matchContent.status) {
                        MatchStatus.FIRST_HALF, MatchStatus.SECOND_HALF, MatchStatus.EXTRA_TIME_FIRST_HALF, MatchStatus.EXTRA_TIME_SECOND_HALF -> {
                            // The stage name plus an apostrophe, with any extra minutes added:
                            // stageName "45" with extraMinutes 3 gives "45'+3", and extraMinutes 0
                            // gives "45'".
                            var stage = matchContent.stageName + "'"
                            if (matchContent.extraMinutes > 0) {
                                stage += "+" + matchContent.extraMinutes
                            }
                            dateView.text = stage
                        }
                        MatchStatus.HALF_TIME -> dateView.text = context.getString(R.string.ht)
                        MatchStatus.EXTRA_TIME_PENDING -> dateView.text = context.getString(R.string.extended_time)
                        MatchStatus.EXTRA_TIME_HALF_TIME -> dateView.text = context.getString(R.string.et_half_time)
                        MatchStatus.PENALTY_SHOOTOUT_PENDING, MatchStatus.PENALTY_SHOOTOUT -> dateView.text =
                                context.getString(R.string.penalty_short)
                        else -> {
                        }
                    }
                } else {
                    // For matches not in progress, the converted date string is parsed with one
                    // resource pattern and printed with a shorter one. If parsing fails, the error
                    // is logged and the label is left empty, so a bad date does not break the
                    // bind.
                    val localDate = AppUtils.toLocalDate(matchContent.matchDate)
                    val dateTimeFormatter =
                        DateTimeFormat.forPattern(context.getString(R.string.yyyy_MM_dd_HH_mm_ss))
                    val printFormatter = DateTimeFormat.forPattern(context.getString(R.string.dd_MM))

                    val date: String = try {
                        printFormatter.print(dateTimeFormatter.parseDateTime(localDate))
                    } catch (e: Exception) {
                        exceptionLogger.onError(e)
                        ""
                    }

                    dateView.text = date
                }

                // Live matches get the live colour and all others the grey one, whichever branch
                // set the text.
                dateView.setTextColor(
                    ContextCompat.getColor(
                        context,
                        if (matchContent.status.isInProgress()) R.color.DesignColorLive else R.color.DesignColorGoalGrey
                    )
                )
            }

            // home and away
            matchContent?.let { matchContent: MatchContent ->
                if (!matchContent.homeTeamName.isNullOrEmpty()) {
                    homeView.text = matchContent.homeTeamName
                }

                if (!matchContent.awayTeamName.isNullOrEmpty()) {
                    awayView.text = matchContent.awayTeamName
                }
            }

            // bold winner
            matchContent?.let { matchContent: MatchContent ->
                if (matchContent.status.isFinished()) {
                    // A home penalty win takes precedence. If there are penalties but home did not
                    // win them, the final score decides. Unfinished matches are always regular
                    // weight, which resets any bold left from an earlier bind.
                    if (matchContent.score.hasPenalties() && matchContent.score.penalties?.isHomeWin == true) {
                        setTypeface(R.string.font_bold, homeView)
                    } else if (matchContent.score.finalScore.isHomeWin) {
                        setTypeface(R.string.font_bold, homeView)
                    } else {
                        setTypeface(R.string.font_regular, homeView)
                    }
                } else {
                    setTypeface(R.string.font_regular, homeView)
                }
            }

            // bold winner
            matchContent?.let { matchContent: MatchContent ->
                if (matchContent.status.isFinished()) {
                    // Same rule as for the home side, using the away results.
                    if (matchContent.score.hasPenalties() && matchContent.score.penalties?.isAwayWin == true) {
                        setTypeface(R.string.font_bold, awayView)
                    } else if (matchContent.score.finalScore.isAwayWin) {
                        setTypeface(R.string.font_bold, awayView)
                    } else {
                        setTypeface(R.string.font_regular, awayView)
                    }
                } else {
                    setTypeface(R.string.font_regular, awayView)
                }
            }

            // hour, postponed or cancelled
            matchContent?.let { matchContent: MatchContent ->
                if (matchContent.status.isPreMatch()) {
                    // Before kick-off this slot shows `refereeName`, made visible.
                    hourView.visibility = View.VISIBLE
                    hourView.text = matchContent.refereeName
                } else if (
                    (matchContent.status.isUnplayed())
                ) {
                    // Of the unplayed statuses, only POSTPONED and CANCELLED get a label. Any
                    // other unplayed status hides the slot but keeps its space, because it is
                    // INVISIBLE rather than GONE.
                    if (matchContent.status == MatchStatus.POSTPONED) {
                        hourView.visibility = View.VISIBLE
                        hourView.text = context.getString(R.string.postponed)
                    } else if (matchContent.status == MatchStatus.CANCELLED) {
                        hourView.visibility = View.VISIBLE
                        hourView.text = context.getString(R.string.cancelled)
                    } else {
                        hourView.visibility = View.INVISIBLE
                        hourView.text = ""
                    }
                } else {
                    // Only this branch sets the score colour. The pre-match and unplayed branches
                    // leave the colour from an earlier bind on the recycled view.
                    hourView.visibility = View.INVISIBLE
                    scoreView.setTextColor(
                        ContextCompat.getColor(
                            context,
                            if (matchContent.status
                                    .isPreMatch() || matchContent.status == MatchStatus.POSTPONED
                            ) R.color.DesignColorDefaultMatchStatus else R.color.DesignColorText
                        )
                    )
                }
            }

            // score
            matchContent?.let { matchContent: MatchContent ->
                if (matchContent.score != null && (matchContent.status
                        .isInProgress() || matchContent.status
                        .isFinished() || matchContent.status === MatchStatus.SUSPENDED)
                ) {
                    // A score is shown only for in-progress, finished or SUSPENDED matches. Its
                    // width is fixed from a dimension resource so rows line up. Any other status
                    // hides it but keeps its space.
                    scoreView.visibility = View.VISIBLE

                    val layoutParams = scoreView.layoutParams
                    layoutParams.width = scoreView.context.resources.getDimensionPixelSize(
                        R.dimen.football_match_score_width
                    )
                    scoreView.layoutParams = layoutParams

                    // A score equal to `Score.EMPTY` is shown as 0 and 0 rather than left blank,
                    // e.g. a match that has just kicked off.
                    if (matchContent.score.finalScore != Score.EMPTY) {
                        scoreView.text = context.getString(
                            R.string.score_at,
                            matchContent.score.finalScore.home.toString(),
                            matchContent.score.finalScore.away.toString()
                        )
                    } else {
                        scoreView.text = context.getString(R.string.score_at, "0", "0")
                    }
                } else {
                    scoreView.visibility = View.INVISIBLE
                }
            }

            // penalties and aggregate
            var aggSummary = ""
            // Each present part is wrapped as " (…) ". When both are present, penalties come
            // first, then the aggregate, in one string.
            matchContent?.score?.takeIf {
                (it.hasPenalties() || it.hasAggregate())
            }?.let { score ->
                if (score.hasPenalties()) {
                    aggSummary += " (" + context.getString(
                        R.string.pen_at,
                        score.penalties!!.home.toString(),
                        score.penalties!!.away.toString()
                    ) + ") "
                }
                if (score.hasAggregate()) {
                    aggSummary += " (" + context.getString(
                        R.string.agg_at,
                        score.aggregate!!.home.toString(),
                        score.aggregate!!.away.toString()
                    ) + ") "
                }
            }

            // The view is collapsed when neither part applied, so a recycled row never shows an
            // old summary.
            if (aggSummary.isNotEmpty()) {
                aggView.text = aggSummary
                aggView.visibility = View.VISIBLE
            } else {
                aggView.visibility = View.GONE
            }

            // favorite
            favoriteView.visibility = if (row.isFavouriteVisible) View.VISIBLE else View.GONE

            // A filled icon with the selected colour for favourites, and an outline icon with the
            // normal colour otherwise.
            if (row.isFavourite) {
                favoriteView.text = context.getString(R.string.ico_favourite_fill_18)
                favoriteView.setTextColor(
                    ContextCompat.getColor(
                        context,
                        R.color.DesignColorFavoriteStarSelected
                    )
                )
            } else {
                favoriteView.text = context.getString(R.string.ico_favourite_18)
                favoriteView.setTextColor(
                    ContextCompat.getColor(
                        context,
                        R.color.DesignColorFavoriteStarNormal
                    )
                )
            }

            // The badge compares the match winner's id with `teamId`. "0" stands for a draw. A
            // penalty result overrides the final score, and a draw is reached only when neither
            // side won.
            if (row.isShowForm) {
                formView.visibility = View.VISIBLE

                // With an empty `teamId`, the badge is made visible but its text and colours are
                // not set in this bind.
                if (teamId.isNotEmpty()) {
                    // Example: teamId "12", homeTeamId "12" and a final-score home win give
                    // winnerId "12", so "win". With no `MatchContent`, winnerId is null, matches
                    // neither "0" nor `teamId`, and falls to "loss".
                    val winnerId = matchContent?.let { matchContent: MatchContent ->
                        if (matchContent.score.hasPenalties()) {
                            if (matchContent.score.penalties!!.isHomeWin) {
                                matchContent.homeTeamId
                            } else {
                                if (matchContent.score.penalties!!.isAwayWin) {
                                    matchContent.awayTeamId
                                } else {
                                    "0"
                                }
                            }
                        } else if (matchContent.score.finalScore.isHomeWin) {
                            matchContent.homeTeamId
                        } else {
                            if (matchContent.score.finalScore.isAwayWin) {
                                matchContent.awayTeamId
                            } else {
                                "0"
                            }
                        }
                    }

                    // Each outcome sets text, background and text colour together, so no colour
                    // from another outcome remains on the recycled view.
                    if (winnerId == "0") {
                        formView.text = context.getString(R.string.draw_short)
                        formView.setBackgroundColor(
                            ContextCompat.getColor(
                                context,
                                R.color.DesignColorFormDraw
                            )
                        )
                        formView.setTextColor(
                            ContextCompat.getColor(
                                context,
                                R.color.DesignColorFormDrawText
                            )
                        )
                    } else if (winnerId == teamId) {
                        formView.text = context.getString(R.string.win_short)
                        formView.setBackgroundColor(
                            ContextCompat.getColor(
                                context,
                                R.color.DesignColorFormWin
                            )
                        )
                        formView.setTextColor(
                            ContextCompat.getColor(
                                context,
                                R.color.DesignColorWhite
                            )
                        )
                    } else {
                        formView.text = context.getString(R.string.loss_short)
                        formView.setBackgroundColor(
                            ContextCompat.getColor(
                                context,
                                R.color.DesignColorFormLoss
                            )
                        )
                        formView.setTextColor(
                            ContextCompat.getColor(
                                context,
                                R.color.DesignColorWhite
                            )
                        )
                    }
                }
            } else {
                formView.visibility = View.GONE
            }

            // `row.isHideDivider` decides the divider on every bind, so recycling cannot carry
            // over a hidden divider.
            if (row.isHideDivider) {
                dividerView.visibility = View.GONE
            } else {
                dividerView.visibility = View.VISIBLE
            }

        }

        // The font name is read from a string resource and resolved by `AppUtils.getTypeface`.
        private fun setTypeface(fontResId: Int, view: TextView) {
            view.typeface = AppUtils.getTypeface(context, context.getString(fontResId))
        }

        // A favourite click needs `matchContent` to be set by a previous `bind`, or the `!!`
        // throws. Other clicks on the row do nothing when no content has been bound.
        override fun onClick(v: View) {
            if (v === favoriteView) {
                listener?.onTeamFavouriteClicked(matchContent!!)
            } else {
                matchContent?.let { listener?.onMatchClicked(it) }
            }
        }
    }
}
