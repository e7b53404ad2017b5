/*
 * Renders the market header row that sits above a block of odds. The delegate matches
 * BettingPartnerMarkerRow items and builds a MarkerHolder on betting_market_paper_row. On bind,
 * the holder reads the row's market type twice: once to pick the market title and once to pick the
 * three column headers for the odds. All strings come from the ads module's resources, imported as
 * AdsR.
 */
package app.betting.paper

import android.view.ViewGroup
import app.ui.adapter.AdapterDelegate
import app.ui.adapter.BindableViewHolder
import com.nornera.dependency.ads.R as AdsR
import com.nakko.android.voetbalzone.R
import com.evtedor.livescores.domain.capabilities.shared.betting.BettingContent.MarketType
import com.evtedor.livescores.presentation.ui.football.match.betting.row.BettingPartnerMarkerRow
import perform.goal.android.ui.main.GoalTextView

class MarkerRowAdapter : AdapterDelegate<Any>() {

    /**
     * The adapter is typed on Any, so items must be a List at runtime; any other type makes this
     * cast throw ClassCastException.
     */
    override fun isForViewType(items: Any, position: Int): Boolean {
        return (items as List<*>)[position] is BettingPartnerMarkerRow
    }

    /**
     * Both casts rely on isForViewType having matched this position and on the holder coming from
     * this delegate's createViewHolder.
     */
    override fun bindViewHolder(items: Any, position: Int, holder: BindableViewHolder<*>) {
        (holder as MarkerHolder).bind((items as List<*>)[position] as BettingPartnerMarkerRow)
    }

    override fun createViewHolder(parent: ViewGroup): BindableViewHolder<*> {
        return MarkerHolder(parent)
    }


    /**
     * Declared inner, so each holder keeps a reference to its adapter.
     */
    inner class MarkerHolder(parent: ViewGroup) : BindableViewHolder<BettingPartnerMarkerRow>(parent, R.layout.betting_market_paper_row) {

        private val firstTypeText = itemView.findViewById<GoalTextView>(R.id.betting_market_first_type)
        private val secondTypeText = itemView.findViewById<GoalTextView>(R.id.betting_market_second_type)
        private val thirdTypeText = itemView.findViewById<GoalTextView>(R.id.betting_market_third_type)
        private val oddsTypeText = itemView.findViewById<GoalTextView>(R.id.betting_paper_market_row_odds_type)

        override fun bind(item: BettingPartnerMarkerRow) {

            // Maps each of nine known market types to its title. Any other MarketType sets the
            // title to an empty string, which overwrites whatever an earlier bind left.
            when (item.market) {
                MarketType.WIN_MARKET -> oddsTypeText.text = context.getString(AdsR.string.market_results)
                MarketType.HALF_TIME -> oddsTypeText.text = context.getString(AdsR.string.market_half_time_results)
                MarketType.DOUBLE_CHANCE -> oddsTypeText.text = context.getString(AdsR.string.market_double_chance)
                MarketType.HALF_TIME_DOUBLE_CHANCE -> oddsTypeText.text = context.getString(AdsR.string.market_double_chance_half_time)
                MarketType.ODD_EVEN -> oddsTypeText.text = context.getString(AdsR.string.market_odd_even)
                MarketType.TOTAL_GOALS -> oddsTypeText.text = context.getString(AdsR.string.market_total_goals)
                MarketType.BOTH_TEAMS_TO_SCORE -> oddsTypeText.text = context.getString(AdsR.string.market_both_team_to_score)
                MarketType.HALF_TIME_FULL_TIME -> oddsTypeText.text = context.getString(AdsR.string.market_half_time_full_time)
                MarketType.CORRECT_SCORE -> oddsTypeText.text = context.getString(AdsR.string.market_exact_score)
                else -> oddsTypeText.text = ""
            }

            // Column headers use getText, which keeps any styling in the resource. Only
            // DOUBLE_CHANCE gets the odds_one_x, odds_one_two and odds_x_two labels. WIN_MARKET,
            // HALF_TIME and every other type, for example TOTAL_GOALS or CORRECT_SCORE, get
            // odds_one, odds_x and odds_two.
            when (item.market) {
                MarketType.WIN_MARKET, MarketType.HALF_TIME -> {
                    firstTypeText.text = context.getText(AdsR.string.odds_one)
                    secondTypeText.text = context.getText(AdsR.string.odds_x)
                    thirdTypeText.text = context.getText(AdsR.string.odds_two)
                }
                MarketType.DOUBLE_CHANCE -> {
                    firstTypeText.text = context.getText(AdsR.string.odds_one_x)
                    secondTypeText.text = context.getText(AdsR.string.odds_one_two)
                    thirdTypeText.text = context.getText(AdsR.string.odds_x_two)
                }
                else -> {
                    firstTypeText.text = context.getText(AdsR.string.odds_one)
                    secondTypeText.text = context.getText(AdsR.string.odds_x)
                    thirdTypeText.text = context.getText(AdsR.string.odds_two)
                }
            }
        }

    }
}
