package app.match.summary.row.delegates

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.ShapeDrawable
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.RelativeSizeSpan
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import com.nakko.android.voetbalzone.R
import com.evtedor.livescores.domain.capabilities.shared.betting.BettingContent
import com.evtedor.livescores.presentation.ui.football.match.summary.row.BettingCard
import com.evtedor.livescores.presentation.views.widget.BettingWidget

import app.datetime.AppUtils
import app.ui.adapter.AdapterDelegate
import app.ui.adapter.BindableViewHolder
import app.matchsummary.predictor.PaperSummaryFragment
import app.matchsummary.predictor.SummaryListener
import app.basketball.match.summary.rows.BasketFormListener

import perform.goal.android.ui.main.GoalTextView
import com.bumptech.glide.Glide

/**
 * Adapter delegate that claims every BettingCard in a mixed item list and binds it into a card
 * with a market title, up to three odds widgets and partner branding. Clicks are routed to
 * whichever listener the constructor received.
 */
class BettingCardAdapter : AdapterDelegate<List<*>> {
    /**
     * Set only by the SummaryListener constructor. Each constructor fills exactly one of these two
     * fields and leaves the other null, so a click reaches only one listener.
     */
    private var listener: SummaryListener? = null
    private var basketListener: BasketFormListener? = null


    /**
     * Football summary variant. Clicks go to openBettingUrl on this listener, which must be a
     * PaperSummaryFragment or the cast in onClick throws.
     */
    constructor(listener: SummaryListener) : super() {
        this.listener = listener
    }

    /**
     * Basketball variant. Clicks only call onShowDetails and do not pass any URL.
     */
    constructor(basketListener: BasketFormListener) : super() {
        this.basketListener = basketListener
    }


    /**
     * Matching is by runtime type alone, so a null entry or any other row type is left to other
     * delegates.
     */
    override fun isForViewType(items: List<*>, position: Int): Boolean = items[position] is BettingCard

    /**
     * Both listener fields are handed over as they are, so the holder sees one non-null listener
     * and one null.
     */
    override fun createViewHolder(parent: ViewGroup): BindableViewHolder<BettingCard> = BettingCardViewHolder(parent, listener, basketListener)

    /**
     * Relies on the delegate framework calling this only for positions where isForViewType
     * returned true. Otherwise either cast throws ClassCastException.
     */
    override fun bindViewHolder(items: List<*>, position: Int, holder: BindableViewHolder<*>) {
        val bettingCardViewHolder = holder as BettingCardViewHolder
        bettingCardViewHolder.bind(items[position] as BettingCard)
    }

    /**
     * Holder for the cardview_betting layout. It keeps the last successfully bound card so that a
     * click can resolve the partner's link.
     */
    class BettingCardViewHolder internal constructor(parent: ViewGroup, private val listener: SummaryListener?, private val basketListener: BasketFormListener?) : BindableViewHolder<BettingCard>(parent, R.layout.cardview_betting), View.OnClickListener {
        /**
         * View lookups run once per holder and are reused across every bind of a recycled row.
         */
        private val marketView: GoalTextView = itemView.findViewById(R.id.cardview_betting_market)
        private val firstOddsWidget: BettingWidget = itemView.findViewById(R.id.cardview_betting_first_odds)
        private val secondOddsWidget: BettingWidget = itemView.findViewById(R.id.cardview_betting_second_odds)
        private val thirdOddsWidget: BettingWidget = itemView.findViewById(R.id.cardview_betting_third_odds)
        private val actionButton: GoalTextView = itemView.findViewById(R.id.cardview_betting_button)
        private val catchphraseView: GoalTextView = itemView.findViewById(R.id.cardview_betting_text)
        private val warningView: GoalTextView = itemView.findViewById(R.id.cardview_betting_warning)
        private val partnerPicture: ImageView = itemView.findViewById(R.id.cardview_betting_partner_picture)
        /**
         * Changes only when bind passes its guards. A skipped bind leaves the previous card here,
         * along with the texts and visibilities it set.
         */
        private var boundCard: BettingCard? = null

        /**
         * The whole card is the click target, not just the action button.
         */
        init {
            itemView.setOnClickListener(this)
        }

        /**
         * Fills the card in order: market title, then odds slots one to three, then partner text,
         * colour and logo. A slot whose odd is missing is hidden with GONE rather than left
         * showing stale data.
         */
        override fun bind(item: BettingCard) {
            // Without betting content or an odds list, the row is left exactly as its previous
            // bind drew it.
            if (item.bettingContent == null || item.bettingOdds == null)
                return
            val matchContent = item.matchContent
            // without football match content, bind only when the card has a basket match
            if (matchContent == null && item.basketMatchContent == null)
                return
            // Stored only after both guards pass, so onClick always reads a card that had betting
            // content, odds and some match content.
            boundCard = item
            val basketMatchContent = item.basketMatchContent
            val bettingContent = item.bettingContent
            // Drives both the title below and every label lookup in getOddLabel.
            val marketType = bettingContent.marketType
            // whether the odds widgets show their selected state
            var almostLive: Boolean

            if ("voetbalzone".equals("livescores", ignoreCase = true)) {
                almostLive = matchContent != null &&
                        matchContent.status != null &&
                        matchContent.status.isInProgress()
                almostLive = almostLive || (basketMatchContent != null && basketMatchContent.status != null &&
                        basketMatchContent.status.isLive())
            } else {
                // A football match counts when its status is in progress, and a basket match when
                // its status is live. Either one is enough to enable the highlight.
                almostLive = matchContent != null &&
                        matchContent.status != null &&
                        matchContent.status.isInProgress()
                almostLive = almostLive || (basketMatchContent != null && basketMatchContent.status != null && basketMatchContent.status.isLive())
            }

            // Only four markets get a title here. Other markets, such as ODD_EVEN or
            // CORRECT_SCORE, show an empty title even though getOddLabel can still label their
            // odds.
            when (marketType) {
                BettingContent.MarketType.WIN_MARKET -> marketView.text = context.getString(R.string.market_results)
                BettingContent.MarketType.HALF_TIME -> marketView.text = context.getString(R.string.market_half_time_results)
                BettingContent.MarketType.DOUBLE_CHANCE -> marketView.text = context.getString(R.string.market_double_chance)
                BettingContent.MarketType.OVER_UNDER -> marketView.text = context.getString(R.string.market_over_under)
                else -> marketView.text = ""
            }
            // The first odd fills the left slot. When the card is not live, clearSelection resets
            // any highlight left over from a recycled row.
            if (item.bettingOdds.size > 0 && !item.bettingOdds.isNullOrEmpty()) {
                val firstBettingOdd = item.bettingOdds.first()
                firstOddsWidget.setVisibility(View.VISIBLE)
                if (almostLive) {
                    firstOddsWidget.setSelected(firstBettingOdd.highlight)
                } else {
                    firstOddsWidget.clearSelection()
                }
                var side: String
                // The side marker is added only on the home slot. For a HOME side with selection
                // +1, the text becomes "+1h". Any other side gives "". The !! throws if side is
                // null whenever at least one odd exists.
                side = when (bettingContent.side!!) {
                    BettingContent.Side.HOME, BettingContent.Side.AWAY ->
                        if (bettingContent.side === BettingContent.Side.HOME) {
                            "${bettingContent.selection}h"
                        } else {
                            ""
                        }
                    else -> ""
                }
                // The label and marker are joined by a space. With a label L of length n and
                // marker "+1h", the text is "L +1h". With no marker, it is "L " with a trailing
                // space.
                side = "${getOddLabel(marketType, firstBettingOdd.key)} $side"

                val result = SpannableStringBuilder(side)
                // The 0.7 size span runs from the end of the label to the end of the text. In the
                // example, it shrinks " +1h" and leaves L at full size. With no marker, only the
                // trailing space is shrunk.
                result.setSpan(
                        RelativeSizeSpan(0.7f),
                        getOddLabel(marketType, firstBettingOdd.key).length,
                        side.length,
                        Spanned.SPAN_EXCLUSIVE_INCLUSIVE
                )
                // setType takes a styled CharSequence here but a plain String for the middle slot,
                // which never gets a side marker.
                firstOddsWidget.setType(result)
                firstOddsWidget.setValue(firstBettingOdd.value)
            } else {
                firstOddsWidget.setVisibility(View.GONE)
            }
            // The middle slot shows the second odd unmarked, for example the draw in a 1/X/2
            // market.
            if (item.bettingOdds.size > 1 && !item.bettingOdds.isNullOrEmpty() && item.bettingOdds.size > 1) {
                val secondBettingOdd = item.bettingOdds[1]
                secondOddsWidget.setVisibility(View.VISIBLE)
                if (almostLive) {
                    secondOddsWidget.setSelected(secondBettingOdd.highlight)
                } else {
                    secondOddsWidget.clearSelection()
                }
                secondOddsWidget.setType(getOddLabel(marketType, secondBettingOdd.key))
                secondOddsWidget.setValue(secondBettingOdd.value)
            } else {
                secondOddsWidget.setVisibility(View.GONE)
            }
            // The third slot mirrors the first, but the marker goes here only when the side is
            // AWAY. A given side therefore marks at most one of the two outer slots.
            if (item.bettingOdds.size > 2 && !item.bettingOdds.isNullOrEmpty() && item.bettingOdds.size > 2) {
                val thirdBettingOdd = item.bettingOdds[2]
                thirdOddsWidget.setVisibility(View.VISIBLE)
                if (almostLive) {
                    thirdOddsWidget.setSelected(thirdBettingOdd.highlight)
                } else {
                    thirdOddsWidget.clearSelection()
                }
                var thirdSide: String
                thirdSide = when (bettingContent.side!!) {
                    BettingContent.Side.HOME, BettingContent.Side.AWAY -> if (bettingContent.side === BettingContent.Side.AWAY) {
                        "${bettingContent.selection}h"
                    } else {
                        ""
                    }
                    else -> ""
                }
                // The same label-space-marker layout as the first slot, so the span below again
                // starts exactly at the label's length.
                thirdSide = "${getOddLabel(marketType, thirdBettingOdd.key)} $thirdSide"

                val result = SpannableStringBuilder(thirdSide)
                result.setSpan(
                        RelativeSizeSpan(0.7f),
                        getOddLabel(marketType, thirdBettingOdd.key).length,
                        thirdSide.length,
                        Spanned.SPAN_EXCLUSIVE_INCLUSIVE
                )
                thirdOddsWidget.setType(result)
                thirdOddsWidget.setValue(thirdBettingOdd.value)
            } else {
                // With fewer than three odds, the right slot collapses. Two odds leave two visible
                // widgets, and one odd leaves one.
                thirdOddsWidget.setVisibility(View.GONE)
            }

            // Without a partner, the catchphrase, warning, button colour and logo all keep
            // whatever a previous bind set.
            val bettingPartner = item.bettingPartner
            if (bettingPartner != null) {
                val catchphrase = bettingPartner.catchphrase
                // An empty catchphrase or warning does not clear the view, so a recycled row can
                // keep the previous partner's text.
                if (catchphrase.length > 0) {
                    catchphraseView.text = catchphrase
                }

                val warning = bettingPartner.warning
                if (warning.length > 0) {
                    warningView.text = warning
                }

                // The colour string must be a format that Color.parseColor accepts, such as
                // "#RRGGBB", or this throws IllegalArgumentException and the bind fails.
                val color = bettingPartner.color
                if (color.length > 0) {
                    // The button's background is recoloured in place, whichever of three drawable
                    // kinds the layout gives it. Any other kind keeps its original colour.
                    val buttonBackground = actionButton.background
                    if (buttonBackground is ShapeDrawable) {
                        val shapeDrawable = buttonBackground as ShapeDrawable
                        shapeDrawable.paint.color = Color.parseColor(color)
                    } else if (buttonBackground is GradientDrawable) {
                        val gradientDrawable = buttonBackground as GradientDrawable
                        gradientDrawable.setColor(Color.parseColor(color))
                    } else if (buttonBackground is ColorDrawable) {
                        val colorDrawable = buttonBackground as ColorDrawable
                        colorDrawable.color = Color.parseColor(color)
                    }
                }
                // The partner id is turned into a string, and AppUtils builds the logo URL from
                // it. Glide loads that URL asynchronously into the image view.
                val id = bettingPartner.id.toString()
                Glide.with(context).load(AppUtils.bettingImageUrl(id)).into(partnerPicture)
            }
        }

        /**
         * Maps an odd key to a display label for the given market, comparing keys
         * case-insensitively. An empty key, an unknown key or an unlisted market all give "".
         * CORRECT_SCORE passes the key through as it is.
         */
        private fun getOddLabel(marketType: BettingContent.MarketType, key: String): String {
            key.let {
                if (it.length > 0) {
                    when (marketType) {
                        // These five markets share the 1/X/2 key set. For example, "X2" matches
                        // "x2" and returns odds_x_two. Under WIN_MARKET, a key such as "11" falls
                        // through to "".
                        BettingContent.MarketType.WIN_MARKET, BettingContent.MarketType.HALF_TIME, BettingContent.MarketType.DOUBLE_CHANCE, BettingContent.MarketType.HALF_TIME_DOUBLE_CHANCE, BettingContent.MarketType.HANDICAPPED_SCORE -> if ("1".equals(it, ignoreCase = true)) {
                            return context.getString(R.string.odds_one)
                        } else if ("2".equals(it, ignoreCase = true)) {
                            return context.getString(R.string.odds_two)
                        } else if ("x".equals(it, ignoreCase = true)) {
                            return context.getString(R.string.odds_x)
                        } else if ("1x".equals(it, ignoreCase = true)) {
                            return context.getString(R.string.odds_one_x)
                        } else if ("x2".equals(it, ignoreCase = true)) {
                            return context.getString(R.string.odds_x_two)
                        } else if ("12".equals(it, ignoreCase = true)) {
                            return context.getString(R.string.odds_one_two)
                        } else { return "" }

                        // Only the sign prefix matters here. "+2.5" maps to over and "-2.5" to
                        // under, while an unsigned "2.5" gives "".
                        BettingContent.MarketType.OVER_UNDER -> if (it.startsWith("+")) {
                            return context.getString(R.string.over)
                        } else if (it.startsWith("-")) {
                            return context.getString(R.string.under)
                        } else {
                            return ""
                        }

                        BettingContent.MarketType.ODD_EVEN -> if ("odd".equals(it, ignoreCase = true)) {
                            return context.getString(R.string.odd)
                        } else if ("even".equals(it, ignoreCase = true)) {
                            return context.getString(R.string.even)
                        } else { return "" }

                        // Keys "0" and "1" stand for no and yes, so "1" here means both teams
                        // score, not a home win.
                        BettingContent.MarketType.BOTH_TEAMS_TO_SCORE -> if ("0".equals(it, ignoreCase = true)) {
                            return context.getString(R.string.both_team_to_score_false)
                        } else if ("1".equals(it, ignoreCase = true)) {
                            return context.getString(R.string.both_team_to_score_true)
                        } else { return "" }
                        // Only these four exact range keys are labelled. Any other range, such as
                        // "0-to-2", gives "".
                        BettingContent.MarketType.TOTAL_GOALS -> if ("0-to-1".equals(it, ignoreCase = true)) {
                            return context.getString(R.string.zero_to_one)
                        } else if ("2-to-3".equals(it, ignoreCase = true)) {
                            return context.getString(R.string.two_to_three)
                        } else if ("4-to-6".equals(it, ignoreCase = true)) {
                            return context.getString(R.string.four_to_six)
                        } else if ("7-plus".equals(it, ignoreCase = true)) {
                            return context.getString(R.string.seven_more)
                        } else { return "" }
                        // Each two-character key pairs a half-time result with a full-time result.
                        // For example, "x2" means draw at half time and away win at full time. The
                        // same key means the X2 double chance under the markets above.
                        BettingContent.MarketType.HALF_TIME_FULL_TIME -> if ("11".equals(it, ignoreCase = true)) {
                            return context.getString(R.string.odds_one_over_one)
                        } else if ("1x".equals(it, ignoreCase = true)) {
                            return context.getString(R.string.odds_one_over_n)
                        } else if ("12".equals(it, ignoreCase = true)) {
                            return context.getString(R.string.odds_one_over_two)
                        } else if ("x1".equals(it, ignoreCase = true)) {
                            return context.getString(R.string.odds_n_over_1)
                        } else if ("xx".equals(it, ignoreCase = true)) {
                            return context.getString(R.string.odds_n_over_n)
                        } else if ("x2".equals(it, ignoreCase = true)) {
                            return context.getString(R.string.odds_n_over_2)
                        } else if ("21".equals(it, ignoreCase = true)) {
                            return context.getString(R.string.odds_2_over_1)
                        } else if ("2x".equals(it, ignoreCase = true)) {
                            return context.getString(R.string.odds_2_over_n)
                        } else if ("22".equals(it, ignoreCase = true)) {
                            return context.getString(R.string.odds_2_over_2)
                        } else { return "" }
                        // The score key is shown as it is, so a key like "2-1" becomes the label
                        // unchanged.
                        BettingContent.MarketType.CORRECT_SCORE -> return it
                        else -> return ""
                    }
                } else { return "" }
            }

        }

        /**
         * The card's link comes from its partner. It prefers linkOddsComparator and falls back to
         * link when that is null or empty.
         */
        override fun onClick(view: View) {
            // This is null until a bind has passed its guards, in which case the URL passed on is
            // null.
            val card = boundCard
            val partner = card?.bettingPartner
            var url: String?
            if (partner != null) {
                // An empty comparator link counts as absent, so the partner's plain link is used
                // instead.
                url = partner.linkOddsComparator
                if (url == null || url.length == 0) {
                    url = partner.link
                }
            } else {
                url = null
            }
            // Only the football constructor sets this field. The cast requires the listener to be
            // a PaperSummaryFragment, and the resolved URL, possibly null, is passed on as it is.
            listener?.let {
                (it as PaperSummaryFragment).openBettingUrl(url) }
            // In the basketball variant, a click ignores the partner URL and only asks the
            // listener to show details.
            basketListener?.onShowDetails()
        }

    }



}
