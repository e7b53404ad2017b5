/*
 * Binds betting market rows in a list. isForViewType claims positions holding a
 * BettingOddMarketRow, createViewHolder inflates the market row layout, and bind writes a market
 * label chosen from the market type's ordinal and, for one market type, the row's threshold.
 * Clicking a bound row passes it to the listener, which is cast to PaperSummaryFragment. The
 * listener given to the adapter's constructor is handed to each holder at creation. With the
 * no-argument constructor it stays null, so clicks do nothing.
 */
package app.betting.paper;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.nakko.android.voetbalzone.R;
import com.evtedor.livescores.domain.capabilities.shared.betting.BettingContent;
import com.evtedor.livescores.presentation.ui.football.match.betting.row.BettingOddMarketRow;

import app.matchsummary.predictor.PaperSummaryFragment;
import app.matchsummary.predictor.SummaryListener;
import app.ui.adapter.AdapterDelegate;
import app.ui.adapter.BindableViewHolder;

import java.util.List;

import perform.goal.android.ui.main.GoalTextView;

public class BettingMarketAdapter extends AdapterDelegate {

    /**
     * Holders copy this reference when they are created, so reassigning it later reaches only
     * holders created afterwards.
     */
    public SummaryListener listener;

    public BettingMarketAdapter() {}

    public BettingMarketAdapter(SummaryListener listener) {
        this.listener = listener;
    }

    @Override
    public boolean isForViewType(@NonNull Object o, int i) {
        // o is the whole item list, and i must be a valid index in it.
        List<?> items = (List) o;
        Object item = items.get(i);
        return item instanceof BettingOddMarketRow;
    }

    @NonNull
    @Override
    public BindableViewHolder<BettingOddMarketRow> createViewHolder(@NonNull ViewGroup parent) {
        // Each new holder receives whatever listener the adapter holds at this moment.
        return new BettingMarketViewHolder(parent, listener);
    }

    @Override
    public void bindViewHolder(@NonNull Object o, int i, @NonNull BindableViewHolder viewHolder) {
        // The item is passed through untyped; the holder's bind casts it to BettingOddMarketRow.
        viewHolder.bind(((List) o).get(i));
    }

    public static class BettingMarketViewHolder extends BindableViewHolder implements View.OnClickListener {

        public ConstraintLayout rowLayout;
        public GoalTextView oddsTypeText;
        /**
         * Row used by onClick. It stays null until the first bind that passes the null checks, and
         * an early return keeps the row from the previous bind.
         */
        public BettingOddMarketRow row;
        public SummaryListener listener;

        public BettingMarketViewHolder(@NonNull ViewGroup parent, SummaryListener listener) {
            super(parent, R.layout.betting_paper_market_row);
            this.listener = listener;
            rowLayout = itemView.findViewById(R.id.betting_paper_market_row_layout);
            oddsTypeText = itemView.findViewById(R.id.betting_paper_market_row_odds_type);
            // The click listener covers the whole item view, not only the label.
            itemView.setOnClickListener(this);
        }

        @Override
        public void bind(Object item) {
            BettingOddMarketRow bettingOddMarketRow = (BettingOddMarketRow) item;
            // A null row, content or threshold returns before anything is written, so the label,
            // margins and row from any earlier bind stay as they were.
            if (bettingOddMarketRow == null || bettingOddMarketRow.bettingContent == null || bettingOddMarketRow.threshold == null) {
                return;
            }

            row = bettingOddMarketRow;

            // Full-width rows get the recyclerview_margin dimension on both sides. getDimension
            // returns float pixels and the int cast truncates them, so 16.5 becomes 16. Rows that
            // are not full width leave the margins untouched. The cast expects the row layout's
            // params to be RecyclerView.LayoutParams.
            if (bettingOddMarketRow.fullWidth) {
                ViewGroup.MarginLayoutParams layoutParams = (RecyclerView.LayoutParams) rowLayout.getLayoutParams();

                int recyclerViewMargin = (int) getContext().getResources()
                        .getDimension(com.nornera.dependency.ads.R.dimen.recyclerview_margin);
                layoutParams.rightMargin = layoutParams.leftMargin = recyclerViewMargin;
            }

            BettingContent content = bettingOddMarketRow.bettingContent;
            BettingContent.Threshold threshold = bettingOddMarketRow.threshold;

            // The label is only written when at least one odd exists; otherwise the previous text
            // remains.
            if (content.odds != null && content.odds.size() > 0) {
                // The cases follow the declaration order of the market type enum, so reordering
                // its constants changes which label appears. Case 6 sits after case 10, but that
                // position does not affect matching.
                switch (content.marketType.ordinal()) {
                    case 0:
                        this.oddsTypeText.setText(getContext().getString(com.nornera.dependency.ads.R.string.market_results));
                        break;
                    case 1:
                        this.oddsTypeText.setText(getContext().getString(com.nornera.dependency.ads.R.string.market_double_chance));
                        break;
                    case 2:
                        this.oddsTypeText.setText(getContext().getString(com.nornera.dependency.ads.R.string.market_double_chance_half_time));
                        break;
                    case 3:
                        this.oddsTypeText.setText(getContext().getString(com.nornera.dependency.ads.R.string.market_half_time_results));
                        break;
                    case 4:
                        this.oddsTypeText.setText(getContext().getString(com.nornera.dependency.ads.R.string.market_half_time_full_time));
                        break;
                    // For this market, thresholds of 1.5, 2.5 and 3.5 get fixed strings. Any other
                    // threshold builds the label from the first odd's key parsed as a float with
                    // the sign removed. For example, key "-4.5" gives "4.5 " followed by the
                    // over/under string.
                    case 5:
                        if (threshold.equals(BettingContent.Threshold.ONE_DOT_FIVE)) {
                            this.oddsTypeText.setText(getContext().getString(com.nornera.dependency.ads.R.string.market_over_under_one_five));
                        } else if (threshold.equals(BettingContent.Threshold.TWO_DOT_FIVE)) {
                            this.oddsTypeText.setText(getContext().getString(com.nornera.dependency.ads.R.string.market_over_under_two_five));
                        } else if (threshold.equals(BettingContent.Threshold.THREE_DOT_FIVE)) {
                            this.oddsTypeText.setText(getContext().getString(com.nornera.dependency.ads.R.string.market_over_under_three_five));
                        } else {
                            try {
                                this.oddsTypeText.setText(Math.abs(Float.valueOf(content.odds.get(0).key)) + " " + getContext().getString(com.nornera.dependency.ads.R.string.market_over_under));
                            } catch (NumberFormatException exception) {
                                FirebaseCrashlytics.getInstance().recordException(exception);
                            }
                        }
                        break;
                    case 7:
                        this.oddsTypeText.setText(getContext().getString(com.nornera.dependency.ads.R.string.market_both_team_to_score));
                        break;
                    case 8:
                        this.oddsTypeText.setText(getContext().getString(com.nornera.dependency.ads.R.string.market_handicapped_results));
                        break;
                    case 9:
                        this.oddsTypeText.setText(getContext().getString(com.nornera.dependency.ads.R.string.market_odd_even));
                        break;
                    case 10:
                        this.oddsTypeText.setText(getContext().getString(com.nornera.dependency.ads.R.string.market_exact_score));
                        break;
                    case 6:
                        this.oddsTypeText.setText(getContext().getString(com.nornera.dependency.ads.R.string.market_total_goals));
                        break;
                    // Ordinals 11 and above clear the label.
                    default:
                        this.oddsTypeText.setText("");
                        break;
                }
            }
        }

        @Override
        public void onClick(View v) {
            // A click needs both a listener and a row that has been bound. The listener must
            // actually be a PaperSummaryFragment for the cast to succeed.
            if (listener != null && row != null) {
                ((PaperSummaryFragment) listener).onItemClick(row);
            }
        }

    }

}
