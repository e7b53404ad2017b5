/*
 * Binds betting-odds rows to a recycled list item with up to three tappable odds widgets, and
 * turns a tap into analytics events plus a web view of a betting partner, or into a callback to a
 * match-summary screen. The delegate is built with exactly one of four listener kinds and passes
 * all four, three of them null, to each view holder it creates. On bind, the holder stores the row
 * and its market type, fills each widget with a localized outcome label, an optional handicap
 * suffix and the odds value, and sets the highlight only for live matches. On click, the one
 * non-null listener chooses the branch, and the stored market must be non-null, so clicks before a
 * successful bind do nothing.
 */
package app.betting.paper

import android.content.Intent
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.AbsoluteSizeSpan
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.nakko.android.voetbalzone.R
import com.evtedor.livescores.domain.capabilities.config.betting.BettingPartner
import com.evtedor.livescores.domain.capabilities.shared.betting.BettingContent
import com.evtedor.livescores.presentation.ui.football.match.betting.row.BettingOddRow
import com.evtedor.livescores.presentation.views.activities.SettingsWebviewActivity
import com.evtedor.livescores.presentation.views.widget.BettingWidget
import app.basketball.match.summary.rows.BasketFormListener
import app.basketball.odds.paper.BasketOddsFragment
import app.basketball.odds.paper.BasketOddsMarker
import app.basketball.odds.paper.BettingFormDelegate
import app.betting.rows.BaseBettingRowsBuilder
import app.betting.rows.BettingFragment
import app.betting.rows.BettingScreenTag
import app.datetime.AppUtils
import app.datetime.InputUtils
import app.matchsummary.predictor.PaperSummaryFragment
import app.matchsummary.predictor.SummaryListener
import app.ui.adapter.AdapterDelegate
import app.ui.adapter.BindableViewHolder

/**
 * Delegate that takes list items of type BettingOddRow; the other listener fields stay null for
 * the lifetime of the delegate.
 */
class BettingOddAdapter : AdapterDelegate<List<Any>> {

    private var bettingListener: BettingScreenTag?                 = null
    private var summaryListener: SummaryListener?                   = null
    private var basketSummaryListener: BasketFormListener?         = null
    private var basketBettingListener: BasketOddsMarker?            = null

    /**
     * Each constructor sets exactly one listener, and that listener later decides which onClick
     * branch runs in every holder this delegate creates.
     */
    constructor(bettingListener: BettingScreenTag) {
        this.bettingListener = bettingListener
    }

    constructor(summaryListener: SummaryListener) {
        this.summaryListener = summaryListener
    }

    constructor(basketMatchSummaryListener: BasketFormListener) {
        this.basketSummaryListener = basketMatchSummaryListener
    }

    constructor(basketMatchBettingListener: BasketOddsMarker) {
        this.basketBettingListener = basketMatchBettingListener
    }


    /**
     * Claims a position only when the item there is a BettingOddRow, so bindViewHolder's cast of
     * the item cannot fail for positions this delegate accepted.
     */
    override fun isForViewType(items: List<Any>, position: Int): Boolean {
        return items[position] is BettingOddRow
    }

    /**
     * The holder must be one made by createViewHolder here; any other holder type throws
     * ClassCastException.
     */
    override fun bindViewHolder(items: List<Any>, position: Int, holder: BindableViewHolder<*>) {
        val viewHolder = holder as BettingOddViewHolder

        viewHolder.bind(items[position] as BettingOddRow)
    }

    override fun createViewHolder(parent: ViewGroup): BindableViewHolder<BettingOddRow> {
        // All four listeners are passed on, including the null ones, because the holder tests them
        // one by one in onClick.
        return BettingOddViewHolder(parent, bettingListener, summaryListener, basketSummaryListener, basketBettingListener)
    }

    /**
     * Inflates betting_paper_row and acts as the click listener of its three odds widgets; the
     * tapped widget is not told apart, so all three lead to the same action.
     */
    class BettingOddViewHolder(parent: ViewGroup, private val bettingListener: BettingScreenTag?,
        private val summaryListener: SummaryListener?, private val basketSummaryListener: BasketFormListener?,
        private val basketBettingListener: BasketOddsMarker?) : BindableViewHolder<BettingOddRow>(parent, R.layout.betting_paper_row), View.OnClickListener {

        private val container: ConstraintLayout = itemView.findViewById(R.id.betting_paper_row_layout)
        private val firstOdds: BettingWidget = itemView.findViewById(R.id.betting_paper_row_first_odds)
        private val secondOdds: BettingWidget = itemView.findViewById(R.id.betting_paper_row_second_odds)
        private val thirdOdds: BettingWidget = itemView.findViewById(R.id.betting_paper_row_third_odds)
        /**
         * Row and market from the last bind that passed the null checks; onClick reads them, and a
         * null market turns a click into a no-op.
         */
        private var oddRow: BettingOddRow? = null
        private var market: BettingContent.MarketType? = null

        init {
            this.firstOdds.setOnClickListener(this)
            this.secondOdds.setOnClickListener(this)
            this.thirdOdds.setOnClickListener(this)
        }

        /**
         * The body runs only when content, odds and a football or basketball match are all
         * present; otherwise the views, oddRow and market keep what an earlier bind put there.
         */
        override fun bind(item: BettingOddRow) {
            val content = item.bettingContent
            val odds = item.bettingOdds
            val matchContent = item.matchContent
            val basketMatchContent = item.basketMatchContent
            if (content != null && odds != null && (matchContent != null || basketMatchContent != null)) {
                oddRow = item
                market = content.marketType
                if (item.isFirst) {
                    // Place margin
                    val params = container.layoutParams as RecyclerView.LayoutParams
                    // The margin dimension is truncated to whole pixels, and the right margin
                    // copies the left so the first row is inset evenly.
                    params.leftMargin = context.resources.getDimension(R.dimen.recyclerview_margin).toInt()
                    params.rightMargin = params.leftMargin
                    container.layoutParams = params
                    // Side shadow
                    container.background = ContextCompat.getDrawable(context, R.drawable.shadow_side)
                } else {
                    // Non-first rows get a flat white background, which replaces the shadow
                    // drawable a recycled holder may still carry from a first row.
                    container.setBackgroundColor(ContextCompat.getColor(context, R.color.DesignColorWhite))
                }

                // Whether the odds may show their highlighted state depends on the match
                val isLivescores = "voetbalzone".equals("livescores", ignoreCase = true)
                // Highlighting is allowed only while a football match is in progress or a
                // basketball match is live; otherwise every widget's selection is cleared so a
                // recycled holder shows no stale highlight.
                val isSelectable = if (isLivescores) {
                    matchContent?.status?.isInProgress() == true || basketMatchContent?.status?.isLive() == true
                } else {
                    matchContent?.status?.isInProgress() == true || basketMatchContent?.status?.isLive() == true
                }

                // First.
                if (item.count > 0) {
                    // The row's count sets how many slots exist, and the odds list fills them.
                    // Slots past count are GONE, while slots within count but without odds are
                    // INVISIBLE and keep their width. With count 3 and two odds, the third widget
                    // is blank but still takes space.
                    if (odds.size > 0) {
                        firstOdds.visibility = View.VISIBLE
                        val oddType = getOddType(content.marketType, odds[0].key)
                        // The check runs on the label that getOddType returned, so the suffix
                        // appears only when that label is exactly "1" on a home-side market or "2"
                        // on an away-side market. The suffix is the selection followed by "h".
                        val handicap = if (isHomeHandicap(oddType, content.side) || isAwayHandicap(oddType, content.side)) "${content.selection}h" else ""
                        firstOdds.setType(buildOddText(oddType, handicap))
                        firstOdds.value = odds[0].value

                        if (isSelectable) {
                            firstOdds.isSelected = odds[0].highlight
                        } else firstOdds.clearSelection()
                    } else {
                        firstOdds.visibility = View.INVISIBLE
                        firstOdds.setType("")
                        firstOdds.value = ""
                    }
                } else firstOdds.visibility = View.GONE

                // Second.
                if (item.count > 1) {
                    // Same steps as the first slot, using the second odds entry.
                    if (odds.size > 1) {
                        secondOdds.visibility = View.VISIBLE
                        val oddType = getOddType(content.marketType, odds[1].key)
                        val handicap = if (isHomeHandicap(oddType, content.side) || isAwayHandicap(oddType, content.side)) "${content.selection}h" else ""
                        secondOdds.setType(buildOddText(oddType, handicap))
                        secondOdds.value = odds[1].value

                        if (isSelectable) {
                            secondOdds.isSelected = odds[1].highlight
                        } else secondOdds.clearSelection()
                    } else {
                        secondOdds.visibility = View.INVISIBLE
                        secondOdds.setType("")
                        secondOdds.value = ""
                    }
                } else secondOdds.visibility = View.GONE

                // Third.
                if (item.count > 2) {
                    // Same steps as the first slot, using the third odds entry.
                    if (odds.size > 2) {
                        thirdOdds.visibility = View.VISIBLE
                        val oddType = getOddType(content.marketType, odds[2].key)
                        val handicap = if (isHomeHandicap(oddType, content.side) || isAwayHandicap(oddType, content.side)) "${content.selection}h" else ""
                        thirdOdds.setType(buildOddText(oddType, handicap))
                        thirdOdds.value = odds[2].value

                        if (isSelectable) {
                            thirdOdds.isSelected = odds[2].highlight
                        } else thirdOdds.clearSelection()
                    } else {
                        thirdOdds.visibility = View.INVISIBLE
                        thirdOdds.setType("")
                        thirdOdds.value = ""
                    }
                } else thirdOdds.visibility = View.GONE
            }
        }

        /**
         * Maps an odds key to a display label for the given market. Keys are matched
         * case-insensitively, except over/under keys, which are tested by substring. An empty key,
         * an unknown key or a market not listed here gives an empty label.
         */
        private fun getOddType(marketType: BettingContent.MarketType, oddType: String): String {
            if (oddType.isNotEmpty()) {
                when (marketType) {
                    BettingContent.MarketType.DOUBLE_CHANCE, BettingContent.MarketType.HALF_TIME_DOUBLE_CHANCE, BettingContent.MarketType.HALF_TIME, BettingContent.MarketType.HANDICAPPED_SCORE, BettingContent.MarketType.WIN_MARKET -> {

                        // Single-outcome and double-chance keys share one mapping across these
                        // five markets, so "1x" reads the same in full-time and half-time double
                        // chance.
                        return when {
                            oddType.equals("1", ignoreCase = true) -> context.getString(R.string.odds_one)
                            oddType.equals("2", ignoreCase = true) -> context.getString(R.string.odds_two)
                            oddType.equals("x", ignoreCase = true) -> context.getString(R.string.odds_x)
                            oddType.equals("1x", ignoreCase = true) -> context.getString(R.string.odds_one_x)
                            oddType.equals("x2", ignoreCase = true) -> context.getString(R.string.odds_x_two)
                            oddType.equals("12", ignoreCase = true) -> context.getString(R.string.odds_one_two)
                            else -> ""
                        }
                    }
                    BettingContent.MarketType.ODD_EVEN -> {
                        return when {
                            oddType.equals("odd", ignoreCase = true) -> context.getString(R.string.odd)
                            oddType.equals("even", ignoreCase = true) -> context.getString(R.string.even)
                            else -> ""
                        }
                    }
                    BettingContent.MarketType.OVER_UNDER -> {
                        return when {
                            // "+" is tested before "-", so a key holding both signs is labelled as
                            // over.
                            oddType.contains("+") -> context.getString(R.string.over)
                            oddType.contains("-") -> context.getString(R.string.under)
                            else -> ""
                        }
                    }
                    BettingContent.MarketType.TOTAL_GOALS -> {
                        return when {
                            oddType.equals("0-to-1", ignoreCase = true) -> context.getString(R.string.zero_to_one)
                            oddType.equals("2-to-3", ignoreCase = true) -> context.getString(R.string.two_to_three)
                            oddType.equals("4-to-6", ignoreCase = true) -> context.getString(R.string.four_to_six)
                            oddType.equals("7-plus", ignoreCase = true) -> context.getString(R.string.seven_more)
                            else -> ""
                        }
                    }
                    BettingContent.MarketType.HALF_TIME_FULL_TIME -> {
                        return when {
                            // Two-character keys give the half-time result followed by the
                            // full-time result, for example "x2" for a draw at half time and an
                            // away win at the end.
                            oddType.equals("11", ignoreCase = true) -> context.getString(R.string.odds_one_over_one)
                            oddType.equals("1x", ignoreCase = true) -> context.getString(R.string.odds_one_over_n)
                            oddType.equals("12", ignoreCase = true) -> context.getString(R.string.odds_one_over_two)
                            oddType.equals("x1", ignoreCase = true) -> context.getString(R.string.odds_n_over_1)
                            oddType.equals("xx", ignoreCase = true) -> context.getString(R.string.odds_n_over_n)
                            oddType.equals("x2", ignoreCase = true) -> context.getString(R.string.odds_n_over_2)
                            oddType.equals("21", ignoreCase = true) -> context.getString(R.string.odds_2_over_1)
                            oddType.equals("2x", ignoreCase = true) -> context.getString(R.string.odds_2_over_n)
                            oddType.equals("22", ignoreCase = true) -> context.getString(R.string.odds_2_over_2)
                            else -> ""
                        }
                    }
                    BettingContent.MarketType.BOTH_TEAMS_TO_SCORE -> {
                        return when {
                            oddType.equals("0", ignoreCase = true) -> context.getString(R.string.both_team_to_score_false)
                            oddType.equals("1", ignoreCase = true) -> context.getString(R.string.both_team_to_score_true)
                            else -> ""
                        }
                    }
                    BettingContent.MarketType.CORRECT_SCORE -> {
                        // Correct-score keys are shown exactly as they arrive, with no
                        // localization.
                        return oddType
                    }
                    else -> return ""
                }
            } else return ""

        }

        private fun isHomeHandicap(oddType: String, side: BettingContent.Side): Boolean {
            return oddType == "1" && side == BettingContent.Side.HOME
        }

        private fun isAwayHandicap(oddType: String, side: BettingContent.Side): Boolean {
            return oddType == "2" && side == BettingContent.Side.AWAY
        }

        /**
         * Joins the label and handicap with one space, which is present even when the handicap is
         * empty. The label is drawn at 18dp and everything after it at 14dp. For the label "1" and
         * handicap "0.5h", the text "1 0.5h" spans 0..1 at 18dp and 1..6 at 14dp. An empty label
         * gives a zero-length first span.
         */
        private fun buildOddText(type: String, handicap: String): SpannableStringBuilder {
            val oddText = "$type $handicap"

            val text = SpannableStringBuilder(oddText)
            text.setSpan(AbsoluteSizeSpan(AppUtils.dpToPx(18f)), 0, type.length, Spannable.SPAN_EXCLUSIVE_INCLUSIVE)
            text.setSpan(AbsoluteSizeSpan(AppUtils.dpToPx(14f)), type.length, oddText.length, Spannable.SPAN_EXCLUSIVE_INCLUSIVE)
            return text
        }

        /**
         * The branches are exclusive in practice, because each constructor sets one listener, and
         * every branch needs market to be non-null.
         */
        override fun onClick(view: View) {

            if (bettingListener != null && market != null) {
                var originName = ""
                // An odds row without content or id falls back to 0 and is compared against the
                // partner ids below.
                val oddsId = oddRow?.bettingContent?.id ?: 0
                // The listener must be a BettingFragment and its presenter a
                // BaseBettingRowsBuilder; any other implementation throws ClassCastException here.
                val betProvider = bettingListener as BettingFragment
                val presenter = betProvider.presenter as BaseBettingRowsBuilder
                val matchContent = betProvider.matchContent
                when (market) {
                    // Only these three markets have a page-view name; other markets skip the page
                    // view but still log the bet-now click.
                    BettingContent.MarketType.HALF_TIME -> originName = "Half Time"
                    BettingContent.MarketType.DOUBLE_CHANCE -> originName = "Double"
                    BettingContent.MarketType.WIN_MARKET -> originName = "1x2"
                    else -> {}
                }
                if (!originName.isEmpty())
                    presenter.analyticsLogger.onTrackPageView("Betting", originName, matchContent.matchId, true)
                presenter.trackBetNowClick(betProvider.matchContent)
                // Starts from the no-partner value, so it is kept when no partner id matches.
                var bettingPartner: BettingPartner? = BettingPartner.NO_BETTING_PARTNER
                // Pick the partner whose id matches the odds' partner id.
                for (bp in betProvider.dataHolder.partners) {
                    // The loop does not stop at the first match, so with duplicate ids the last
                    // matching partner wins.
                    if (oddsId == bp.id)
                        bettingPartner = bp
                }

                // The web view opens only when the chosen partner has a non-empty link, so a tap
                // with no matching partner only logs analytics.
                if (InputUtils.isNotEmptyString(bettingPartner!!.link)) {
                    val intent = Intent(betProvider.context, SettingsWebviewActivity::class.java)
                    // The activity reads the mode and URL extras under these keys, so the names
                    // have to match on both sides.
                    intent.putExtra("mode", "mode_betting")
                    intent.putExtra("betting_url", bettingPartner.link)
                    betProvider.context.startActivity(intent)
                }
            } else if (summaryListener != null && market != null) {
                // The summary listener must be a PaperSummaryFragment. oddRow is non-null here
                // because market is set in the same bind step as oddRow.
                val matchSummaryProvider = summaryListener as PaperSummaryFragment
                matchSummaryProvider.onItemClick(oddRow!!)
            } else if (basketSummaryListener != null && market != null) {
                val summaryProvider = basketSummaryListener
                // Basketball summaries get the stored row as-is, with no cast.
                summaryProvider.onItemClick(oddRow)
            } else if (basketBettingListener != null && market != null) {
                // The listener must be a BasketOddsFragment and its presenter a
                // BettingFormDelegate, or the cast throws.
                val betProvider = basketBettingListener as BasketOddsFragment
                val presenter = betProvider.presenter as BettingFormDelegate
                val matchContent = betProvider.basketMatchContent

                when (market) {
                    // These page-view names match the football branch, but the match is keyed by
                    // matchUuid instead of matchId.
                    BettingContent.MarketType.WIN_MARKET -> presenter.analyticsLogger.onTrackPageView("Betting", "1x2", matchContent.matchUuid, true)
                    BettingContent.MarketType.DOUBLE_CHANCE -> presenter.analyticsLogger.onTrackPageView("Betting", "Double", matchContent.matchUuid, true)
                    BettingContent.MarketType.HALF_TIME -> presenter.analyticsLogger.onTrackPageView("Betting", "Half Time", matchContent.matchUuid, true)
                    else -> {}
                }
                // Basketball taps always use the primary partner's link and ignore the id on the
                // odds row.
                if (InputUtils.isNotEmptyString(betProvider.bettingPartners.primaryPartner().link)) {
                    val intent = Intent(betProvider.context, SettingsWebviewActivity::class.java)
                    intent.putExtra("mode", "mode_betting")
                    intent.putExtra("betting_url", betProvider.bettingPartners.primaryPartner().link)
                    betProvider.context.startActivity(intent)
                }

            }
        }
    }
}
