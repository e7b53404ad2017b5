/*
 * Renders one line of a basketball statistics comparison, with a label plus home and away values,
 * inside a delegate-based RecyclerView adapter. The delegate claims positions holding a
 * StatisticsRow, creates a StatisticsRowViewHolder for the basket_stats_row layout and forwards
 * each item to bind. Binding sets side margins from indexRow and fills three texts whose format
 * depends on the ordinal of row.type. For non-index rows it then sets each value's typeface,
 * making a side bold when its figure beats the other side. The four ordinal switches in bind,
 * label, homeLabel and awayLabel must stay aligned: reordering the type's constants changes every
 * one of them at once.
 */
package app.basketball.summary.rows;

import android.graphics.Typeface;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.nakko.android.voetbalzone.R;
import com.evtedor.livescores.presentation.ui.basketball.match.summary.row.StatisticsRow;

import app.basketball.match.summary.rows.BasketFormListener;
import app.datetime.AppUtils;
import app.ui.adapter.AdapterDelegate;
import app.ui.adapter.BindableViewHolder;

import java.util.List;

import perform.goal.android.ui.main.GoalTextView;

public class StatisticsRowDelegate extends AdapterDelegate {
    /**
     * Passed to each created holder; it is null with the no-argument constructor, and then taps
     * are ignored.
     */
    public BasketFormListener listener;

    public StatisticsRowDelegate() {}

    public StatisticsRowDelegate(BasketFormListener listener) {
        super();
        this.listener = listener;
    }

    @Override
    public boolean isForViewType(@NonNull Object items, int position) {
        // Items are cast to a List, so a non-list argument or an out-of-range position throws
        // instead of returning false.
        return ((List) items).get(position) instanceof StatisticsRow;
    }

    @NonNull
    @Override
    public BindableViewHolder<StatisticsRow> createViewHolder(@NonNull ViewGroup parent) {
        return new StatisticsRowViewHolder(parent, listener);
    }

    @Override
    public void bindViewHolder(@NonNull Object items, int position, @NonNull BindableViewHolder viewHolder) {
        viewHolder.bind(((List) items).get(position));
    }

    public static class StatisticsRowViewHolder extends BindableViewHolder implements View.OnClickListener {
        public BasketFormListener listener;
        /**
         * Last row given to bind; it stays null before the first bind so that onClick can skip
         * unbound holders.
         */
        public StatisticsRow row;
        public ConstraintLayout layout;
        public GoalTextView statTypeView;
        public GoalTextView homeValueView;
        public GoalTextView awayValueView;

        public StatisticsRowViewHolder(ViewGroup parent, BasketFormListener listener) {
            super(parent, R.layout.basket_stats_row);
            this.listener = listener;

            layout = itemView.findViewById(R.id.basket_stats_row_layout);
            statTypeView = itemView.findViewById(R.id.basket_stats_row_stats_type);
            homeValueView = itemView.findViewById(R.id.basket_stats_row_home_value);
            awayValueView = itemView.findViewById(R.id.basket_stats_row_away_value);

            // Taps anywhere on the row, not only on the value texts, reach onClick.
            itemView.setOnClickListener(this);
        }

        @Override
        public void bind(Object item) {
            StatisticsRow row = (StatisticsRow) item;
            
            if (row != null) {
                this.row = row;

                // The cast requires the row layout to be a direct RecyclerView child; otherwise it
                // throws ClassCastException. Both branches below assign both margins, so a
                // recycled holder never keeps margins from a previously bound row.
                RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) layout.getLayoutParams();

                if (row.indexRow) {
                    layoutParams.leftMargin = (int) getContext().getResources().getDimension(com.nornera.dependency.ads.R.dimen.recyclerview_margin);
                    layoutParams.rightMargin = (int) getContext().getResources().getDimension(com.nornera.dependency.ads.R.dimen.recyclerview_margin);
                } else {
                    layoutParams.leftMargin = 0;
                    layoutParams.rightMargin = 0;
                }

                layout.setLayoutParams(layoutParams);

                // The three texts all come from row.type's ordinal; an ordinal outside 0 to 12
                // yields empty strings rather than an error, while a null type throws
                // NullPointerException.
                statTypeView.setText(label(row));
                homeValueView.setText(homeLabel(row));
                awayValueView.setText(awayLabel(row));

                // Index rows keep their margins and texts but skip the bold comparison entirely.
                if (!row.indexRow) {
                    // Cases are the ordinals of the statistic type, in declaration order.
                    switch (row.type.ordinal()) {
                        // Ratio comparison: home 5 of 10 (0.5) against away 6 of 10 (0.6) makes
                        // the away value bold and the home value regular.
                        case 0:
                            homeValueView.setTypeface(homeTypefaceByRatio(row.success, row.attempt, row.away_success, row.away_attempt));
                            awayValueView.setTypeface(awayTypefaceByRatio(row.success, row.attempt, row.away_success, row.away_attempt));
                            break;
                        case 1:
                            // Plain comparison of the accuracy fields: 48 against 52 bolds away,
                            // and equal values leave both regular.
                            homeValueView.setTypeface(homeTypefaceByValue(row.accuracy, row.away_accuracy));
                            awayValueView.setTypeface(awayTypefaceByValue(row.accuracy, row.away_accuracy));
                            break;
                        case 2:
                            homeValueView.setTypeface(homeTypefaceByRatio(row.success, row.attempt, row.away_success, row.away_attempt));
                            awayValueView.setTypeface(awayTypefaceByRatio(row.success, row.attempt, row.away_success, row.away_attempt));
                            break;
                        case 3:
                            homeValueView.setTypeface(homeTypefaceByValue(row.accuracy, row.away_accuracy));
                            awayValueView.setTypeface(awayTypefaceByValue(row.accuracy, row.away_accuracy));
                            break;
                        case 4:
                            homeValueView.setTypeface(homeTypefaceByRatio(row.success, row.attempt, row.away_success, row.away_attempt));
                            awayValueView.setTypeface(awayTypefaceByRatio(row.success, row.attempt, row.away_success, row.away_attempt));
                            break;
                        case 5:
                            homeValueView.setTypeface(homeTypefaceByValue(row.accuracy, row.away_accuracy));
                            awayValueView.setTypeface(awayTypefaceByValue(row.accuracy, row.away_accuracy));
                            break;
                        case 6:
                            homeValueView.setTypeface(homeTypefaceByValue(row.accuracy, row.away_accuracy));
                            awayValueView.setTypeface(awayTypefaceByValue(row.accuracy, row.away_accuracy));
                            break;
                        // The two fields are added before comparing, so home 10+4=14 against away
                        // 9+6=15 bolds the away value.
                        case 7:
                            // Both sides compare the summed success + attempt totals.
                            homeValueView.setTypeface(homeTypefaceByValue(row.success + row.attempt, row.away_success + row.away_attempt));
                            awayValueView.setTypeface(awayTypefaceByValue(row.success + row.attempt, row.away_success + row.away_attempt));
                            break;
                        case 8:
                            homeValueView.setTypeface(homeTypefaceByValue(row.accuracy, row.away_accuracy));
                            awayValueView.setTypeface(awayTypefaceByValue(row.accuracy, row.away_accuracy));
                            break;
                        case 9:
                            homeValueView.setTypeface(homeTypefaceByValue(row.accuracy, row.away_accuracy));
                            awayValueView.setTypeface(awayTypefaceByValue(row.accuracy, row.away_accuracy));
                            break;
                        case 10:
                            homeValueView.setTypeface(homeTypefaceByValue(row.accuracy, row.away_accuracy));
                            awayValueView.setTypeface(awayTypefaceByValue(row.accuracy, row.away_accuracy));
                            break;
                        case 11:
                            homeValueView.setTypeface(homeTypefaceByValue(row.accuracy, row.away_accuracy));
                            awayValueView.setTypeface(awayTypefaceByValue(row.accuracy, row.away_accuracy));
                            break;
                        case 12:
                            homeValueView.setTypeface(homeTypefaceByValue(row.accuracy, row.away_accuracy));
                            awayValueView.setTypeface(awayTypefaceByValue(row.accuracy, row.away_accuracy));
                            break;
                    }
                }
            }
        }

        /**
         * Maps each ordinal from 0 to 12 to a string resource read from the holder's context; any
         * other ordinal leaves the label empty.
         */
        private String label(StatisticsRow row) {
            String label = "";

            switch (row.type.ordinal()) {
                case 0:
                    label = getContext().getString(com.nornera.dependency.ads.R.string.two_points);
                    break;
                case 1:
                    label = getContext().getString(com.nornera.dependency.ads.R.string.two_points_accuracy);
                    break;
                case 2:
                    label = getContext().getString(com.nornera.dependency.ads.R.string.three_points);
                    break;
                case 3:
                    label = getContext().getString(com.nornera.dependency.ads.R.string.three_points_accuracy);
                    break;
                case 4:
                    label = getContext().getString(com.nornera.dependency.ads.R.string.free_throws);
                    break;
                case 5:
                    label = getContext().getString(com.nornera.dependency.ads.R.string.free_throws_accuracy);
                    break;
                case 6:
                    label = getContext().getString(com.nornera.dependency.ads.R.string.rebounds);
                    break;
                case 7:
                    label = getContext().getString(com.nornera.dependency.ads.R.string.rebounds_hs);
                    break;
                case 8:
                    label = getContext().getString(com.nornera.dependency.ads.R.string.assists);
                    break;
                case 9:
                    label = getContext().getString(com.nornera.dependency.ads.R.string.steals);
                    break;
                case 10:
                    label = getContext().getString(com.nornera.dependency.ads.R.string.turnovers);
                    break;
                case 11:
                    label = getContext().getString(com.nornera.dependency.ads.R.string.blocks);
                    break;
                case 12:
                    label = getContext().getString(com.nornera.dependency.ads.R.string.fouls_lower);
                    break;
            }

            return label;
        }

        /**
         * Chooses one of three home-value formats per ordinal: the success_attempts resource with
         * success and attempt, the accuracy_value resource with accuracy, or accuracy printed as a
         * bare number.
         */
        private String homeLabel(StatisticsRow row) {
            String label = "";

            switch(row.type.ordinal()) {
                case 0:
                    // success and attempt are passed in that order as format arguments, so the
                    // resource's placeholders must expect two values in this order.
                    label = getContext().getString(com.nornera.dependency.ads.R.string.success_attempts, row.success, row.attempt);
                    break;
                case 1:
                    label = getContext().getString(com.nornera.dependency.ads.R.string.accuracy_value, row.accuracy);
                    break;
                case 2:
                    label = getContext().getString(com.nornera.dependency.ads.R.string.success_attempts, row.success, row.attempt);
                    break;
                case 3:
                    label = getContext().getString(com.nornera.dependency.ads.R.string.accuracy_value, row.accuracy);
                    break;
                case 4:
                    label = getContext().getString(com.nornera.dependency.ads.R.string.success_attempts, row.success, row.attempt);
                    break;
                case 5:
                    label = getContext().getString(com.nornera.dependency.ads.R.string.accuracy_value, row.accuracy);
                    break;
                case 6:
                    // These types show accuracy unformatted, e.g. 37 becomes "37" with no resource
                    // wrapping.
                    label = String.valueOf(row.accuracy);
                    break;
                case 7:
                    // Uses the rebounds_value resource with success and attempt instead of
                    // success_attempts, although it receives the same two fields.
                    label = getContext().getString(com.nornera.dependency.ads.R.string.rebounds_value, row.success, row.attempt);
                    break;
                case 8:
                    label = String.valueOf(row.accuracy);
                    break;
                case 9:
                    label = String.valueOf(row.accuracy);
                    break;
                case 10:
                    label = String.valueOf(row.accuracy);
                    break;
                case 11:
                    label = String.valueOf(row.accuracy);
                    break;
                case 12:
                    label = String.valueOf(row.accuracy);
                    break;
            }

            return label;
        }

        /**
         * Mirrors homeLabel case for case using the away fields; a change to one side's cases must
         * also be made here to keep both columns consistent.
         */
        private String awayLabel(StatisticsRow row) {
            String label = "";

            switch(row.type.ordinal()) {
                case 0:
                    label = getContext().getString(com.nornera.dependency.ads.R.string.success_attempts, row.away_success, row.away_attempt);
                    break;
                case 1:
                    label = getContext().getString(com.nornera.dependency.ads.R.string.accuracy_value, row.away_accuracy);
                    break;
                case 2:
                    label = getContext().getString(com.nornera.dependency.ads.R.string.success_attempts, row.away_success, row.away_attempt);
                    break;
                case 3:
                    label = getContext().getString(com.nornera.dependency.ads.R.string.accuracy_value, row.away_accuracy);
                    break;
                case 4:
                    label = getContext().getString(com.nornera.dependency.ads.R.string.success_attempts, row.away_success, row.away_attempt);
                    break;
                case 5:
                    label = getContext().getString(com.nornera.dependency.ads.R.string.accuracy_value, row.away_accuracy);
                    break;
                case 6:
                    label = String.valueOf(row.away_accuracy);
                    break;
                case 7:
                    label = getContext().getString(com.nornera.dependency.ads.R.string.rebounds_value, row.away_success, row.away_attempt);
                    break;
                case 8:
                    label = String.valueOf(row.away_accuracy);
                    break;
                case 9:
                    label = String.valueOf(row.away_accuracy);
                    break;
                case 10:
                    label = String.valueOf(row.away_accuracy);
                    break;
                case 11:
                    label = String.valueOf(row.away_accuracy);
                    break;
                case 12:
                    label = String.valueOf(row.away_accuracy);
                    break;
            }

            return label;
        }

        /**
         * Float division, e.g. 3 and 4 give 0.75. An attempt of 0 gives Infinity when success is
         * positive and NaN when success is 0; every comparison with NaN is false.
         */
        public final float ratio(int success, int attempt) {
            return (float) success / attempt;
        }

        /**
         * Bold only when the home ratio is strictly greater. A tie, or a NaN ratio on either side
         * from 0 of 0, gives the regular font, so at most one side is ever bold.
         */
        public final Typeface homeTypefaceByRatio(int success, int attempt, int away_success, int away_attempt) {
            Typeface typeface;

            if (ratio(success, attempt) > ratio(away_success, away_attempt)) {
                typeface = AppUtils.getTypeface(getContext(), getContext().getString(com.nornera.dependency.ads.R.string.font_bold));
            } else {
                typeface = AppUtils.getTypeface(getContext(), getContext().getString(com.nornera.dependency.ads.R.string.font_regular));
            }

            return typeface;
        }

        /**
         * Same test as the home version with the sides swapped, so with 2 of 4 against 3 of 4 only
         * the away value is bold.
         */
        public final Typeface awayTypefaceByRatio(int success, int attempt, int away_success, int away_attempt) {
            Typeface typeface;

            if (ratio(away_success, away_attempt) > ratio(success, attempt)) {
                typeface = AppUtils.getTypeface(getContext(), getContext().getString(com.nornera.dependency.ads.R.string.font_bold));
            } else {
                typeface = AppUtils.getTypeface(getContext(), getContext().getString(com.nornera.dependency.ads.R.string.font_regular));
            }

            return typeface;
        }

        /**
         * Bold only for a strictly larger home value; equal values keep both sides regular, as
         * awayTypefaceByValue uses the opposite strict test.
         */
        public final Typeface homeTypefaceByValue(int value, int away_value) {
            Typeface typeface;

            if (value > away_value) {
                typeface = AppUtils.getTypeface(getContext(), getContext().getString(com.nornera.dependency.ads.R.string.font_bold));
            } else {
                typeface = AppUtils.getTypeface(getContext(), getContext().getString(com.nornera.dependency.ads.R.string.font_regular));
            }

            return typeface;
        }

        /**
         * The font name is read from a string resource and resolved through AppUtils.getTypeface
         * on every call; no typeface is cached in the holder.
         */
        public final Typeface awayTypefaceByValue(int value, int away_value) {
            Typeface typeface;

            if (away_value > value) {
                typeface = AppUtils.getTypeface(getContext(), getContext().getString(com.nornera.dependency.ads.R.string.font_bold));
            } else {
                typeface = AppUtils.getTypeface(getContext(), getContext().getString(com.nornera.dependency.ads.R.string.font_regular));
            }

            return typeface;
        }

        @Override
        public void onClick(View view) {
            // Reports the most recently bound row, so after recycling the tap belongs to the row
            // now on screen.
            if ((listener != null) && (row != null)) {
                listener.onItemClick(row);
            }
        }
    }
}
