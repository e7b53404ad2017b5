/*
 * Renders one scoreboard line per period. Each line shows the period label, the running home and
 * away totals with the leader in bold, and that period's points. The delegate claims ScoreboardRow
 * items, creates holders with the listener and passes each item to bind. Side margins follow the
 * row's finished flag, and the bound row is kept so a tap can report it to the listener.
 */
package app.basketball.summary.rows;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.nakko.android.voetbalzone.R;
import com.evtedor.livescores.presentation.ui.basketball.match.summary.row.ScoreboardRow;

import app.basketball.match.summary.rows.BasketFormListener;
import app.datetime.AppUtils;
import app.ui.adapter.AdapterDelegate;
import app.ui.adapter.BindableViewHolder;

import java.util.List;

import perform.goal.android.ui.main.GoalTextView;

public class ScoreboardRowAdapter extends AdapterDelegate {


    /**
     * Field members
     */

    public BasketFormListener listener;

    /**
     * Constructor
     */
    public ScoreboardRowAdapter(BasketFormListener listener) {
        this.listener = listener;
    }

    @Override
    public boolean isForViewType(@NonNull Object items, int position)
    {
        List<Object> data = (List<Object>) items;
        // True only when the item at position is a ScoreboardRow; the cast expects items to be a
        // List.
        return data.get(position) instanceof ScoreboardRow;
    }

    @Override
    public void bindViewHolder(@NonNull Object items, int position, @NonNull BindableViewHolder holder)
    {
        List<Object> data = (List<Object>) items;
        // bind takes an Object through the raw holder type and throws ClassCastException unless
        // the item is a ScoreboardRow. That holds when isForViewType selected this delegate for
        // the same position.
        holder.bind(data.get(position));
    }

    @NonNull
    @Override
    public BindableViewHolder<ScoreboardRow> createViewHolder(@NonNull ViewGroup parent)
    {
        // The listener reference is copied into the holder now, so reassigning the field later
        // does not reach existing holders.
        return new ScoreboardRowViewHolder(parent, listener);
    }

    public static class ScoreboardRowViewHolder extends BindableViewHolder<ScoreboardRow> implements View.OnClickListener {

        /**
         * Field members
         */

        public ScoreboardRow row;

        public BasketFormListener listener;

        public ConstraintLayout layout;

        /**
         * The label text comes from string resources chosen in bind by the row's period.
         */
        public GoalTextView period;

        public GoalTextView homeScore;
        public GoalTextView awayScore;
        /**
         * Shows the period's own points, separate from the totals in homeScore and awayScore.
         */
        public GoalTextView quarterScore;

        /**
         * Constructor
         */
        public ScoreboardRowViewHolder(ViewGroup parent, BasketFormListener listener) {
            super(parent, R.layout.basket_scoreboard_row);
            this.listener = listener;

            layout = itemView.findViewById(R.id.basket_scoreboard_row_layout);
            period = itemView.findViewById(R.id.basket_scoreboard_row_period);
            homeScore = itemView.findViewById(R.id.basket_scoreboard_row_team_home_score);
            awayScore = itemView.findViewById(R.id.basket_scoreboard_row_team_away_score);
            quarterScore = itemView.findViewById(R.id.basket_scoreboard_row_quarter_score);
            // The whole row view is the click target for onClick.
            itemView.setOnClickListener(this);
        }

        @Override
        public void bind(ScoreboardRow item)
        {
            ScoreboardRow row = item;

            if (row != null)
            {
                this.row = row;

                // The cast requires the layout to carry RecyclerView.LayoutParams, else it throws
                // ClassCastException.
                RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) layout.getLayoutParams();

                // Finished rows get the side margins and other rows get zero; both branches
                // assign, so a recycled holder drops earlier margins.
                if (row.finished) {
                    // getDimension returns a float in pixels and the cast truncates it, so 16.5
                    // becomes 16.
                    layoutParams.leftMargin = (int) getContext().getResources().getDimension(com.nornera.dependency.ads.R.dimen.recyclerview_margin);
                    layoutParams.rightMargin = (int) getContext().getResources().getDimension(com.nornera.dependency.ads.R.dimen.recyclerview_margin);
                } else {
                    layoutParams.leftMargin = 0;
                    layoutParams.rightMargin = 0;
                }

                layout.setLayoutParams(layoutParams);


                //set content
                switch (row.period)
                {
                    case OVERTIME_SCORE:
                    {
                        period.setText(getContext().getString(com.nornera.dependency.ads.R.string.overtime));
                        break;
                    }
                    case FIRST_QUARTER:
                    {
                        period.setText(getContext().getString(com.nornera.dependency.ads.R.string.q1));
                        break;
                    }
                    case SECOND_QUARTER:
                    {
                        period.setText(getContext().getString(com.nornera.dependency.ads.R.string.q2));
                        break;
                    }
                    case THIRD_QUARTER:
                    {
                        period.setText(getContext().getString(com.nornera.dependency.ads.R.string.q3));
                        break;
                    }
                    case FOURTH_QUARTER:
                    {
                        period.setText(getContext().getString(com.nornera.dependency.ads.R.string.q4));
                        break;
                    }
                    case FULL_TIME:
                    {
                        period.setText(getContext().getString(com.nornera.dependency.ads.R.string.full_time));
                        break;
                    }
                    default:
                    {
                        period.setText("");
                        break;
                    }
                }

                // Totals are written as decimal text, so 54 becomes "54".
                homeScore.setText(String.valueOf(row.homeTotal));
                awayScore.setText(String.valueOf(row.awayTotal));

                // The leader's total is bold and the other is regular: home 54 against away 49
                // bolds home, and a 50 to 50 tie leaves both regular. Every branch sets both
                // typefaces, so no bold carries over from an earlier bind.
                if (row.homeTotal > row.awayTotal)
                {
                    homeScore.setTypeface(AppUtils.getTypeface(getContext(), getContext().getString(com.nornera.dependency.ads.R.string.font_bold)));
                    awayScore.setTypeface(AppUtils.getTypeface(getContext(), getContext().getString(com.nornera.dependency.ads.R.string.font_regular)));
                }
                else if (row.awayTotal > row.homeTotal)
                {
                    homeScore.setTypeface(AppUtils.getTypeface(getContext(), getContext().getString(com.nornera.dependency.ads.R.string.font_regular)));
                    awayScore.setTypeface(AppUtils.getTypeface(getContext(), getContext().getString(com.nornera.dependency.ads.R.string.font_bold)));
                }
                else
                {
                    homeScore.setTypeface(AppUtils.getTypeface(getContext(), getContext().getString(com.nornera.dependency.ads.R.string.font_regular)));
                    awayScore.setTypeface(AppUtils.getTypeface(getContext(), getContext().getString(com.nornera.dependency.ads.R.string.font_regular)));
                }

                // quarter_score_at receives homePoints then awayPoints, for example 22 and 18 in
                // that order.
                quarterScore.setText(getContext().getString(com.nornera.dependency.ads.R.string.quarter_score_at, row.homePoints, row.awayPoints));
            }
        }

        @Override
        public void onClick(View view)
        {
            // A tap before any non-null bind finds row null and is ignored.
            if (listener != null && row != null)
            {
                listener.onItemClick(row);
            }
        }
    }

}
