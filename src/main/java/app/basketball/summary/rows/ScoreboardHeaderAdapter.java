/*
 * Renders the scoreboard header with the home and away team names. The delegate claims
 * ScoreboardHeaderRow items, builds a holder that is given the listener at creation time, and
 * hands each item to the holder's bind. Bind chooses the background from hasMargin, writes the
 * team names and keeps the row so a tap can pass it to the listener.
 */
package app.basketball.summary.rows;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.nakko.android.voetbalzone.R;
import com.evtedor.livescores.presentation.ui.basketball.match.summary.row.ScoreboardHeaderRow;

import app.basketball.match.summary.rows.BasketFormListener;
import app.datetime.InputUtils;
import app.ui.adapter.AdapterDelegate;
import app.ui.adapter.BindableViewHolder;

import java.util.List;

import perform.goal.android.ui.main.GoalTextView;

public class ScoreboardHeaderAdapter extends AdapterDelegate {


    /**
     * Field members
     */

    public BasketFormListener listener;

    /**
     * Constructor
     */
    public ScoreboardHeaderAdapter(BasketFormListener listener) {
        this.listener = listener;
    }

    @Override
    public boolean isForViewType(@NonNull Object items, int position)
    {
        List<Object> data = (List<Object>) items;
        // The cast expects items to be a List, and position must be within its bounds.
        return data.get(position) instanceof ScoreboardHeaderRow;
    }

    @Override
    public void bindViewHolder(@NonNull Object items, int position, @NonNull BindableViewHolder holder)
    {
        List<Object> data = (List<Object>) items;
        holder.bind(data.get(position));
    }

    @NonNull
    @Override
    public BindableViewHolder<ScoreboardHeaderRow> createViewHolder(@NonNull ViewGroup parent)
    {
        // The holder keeps the listener that is current at this moment; later changes to the field
        // do not reach it.
        return new ScoreboardHeaderViewHolder(parent, listener);
    }

    public static class ScoreboardHeaderViewHolder extends BindableViewHolder<ScoreboardHeaderRow> implements View.OnClickListener {

        /**
         * Field members
         */

        public ScoreboardHeaderRow row;

        public BasketFormListener listener;

        public ConstraintLayout layout;

        public GoalTextView homeTeam;
        public GoalTextView awayTeam;

        /**
         * Constructor
         */
        public ScoreboardHeaderViewHolder(ViewGroup parent, BasketFormListener listener) {
            super(parent, R.layout.basket_scoreboard_header);
            this.listener = listener;

            layout = itemView.findViewById(R.id.basket_scoreboard_header_layout);
            homeTeam = itemView.findViewById(R.id.basket_scoreboard_header_team_home);
            awayTeam = itemView.findViewById(R.id.basket_scoreboard_header_team_away);
            // The whole header view is the click target handled by onClick.
            itemView.setOnClickListener(this);
        }

        @Override
        public void bind(ScoreboardHeaderRow item)
        {
            ScoreboardHeaderRow row = item;

            if (row != null)
            {
                this.row = row;

                // With hasMargin the header gets side margins and the blue shadow drawable;
                // without it, only the background is replaced with the menu background colour.
                if (row.hasMargin)
                {
                    // The cast requires the layout's parameters to be RecyclerView.LayoutParams,
                    // otherwise it throws ClassCastException.
                    RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) layout.getLayoutParams();

                    // The dimension is a float in pixels and the int cast truncates it.
                    layoutParams.leftMargin = (int) getContext().getResources().getDimension(com.nornera.dependency.ads.R.dimen.recyclerview_margin);
                    layoutParams.rightMargin = (int) getContext().getResources().getDimension(com.nornera.dependency.ads.R.dimen.recyclerview_margin);

                    layout.setLayoutParams(layoutParams);

                    layout.setBackground(ContextCompat.getDrawable(getContext(), com.nornera.dependency.ads.R.drawable.shadow_side_blue));
                } else {
                    layout.setBackgroundColor(ContextCompat.getColor(getContext(), com.nornera.dependency.ads.R.color.DesignColorMenuBackground));
                }

                // Each name is written only when InputUtils.isNotEmptyString accepts it; otherwise
                // setText is skipped and the view keeps the text it already holds.
                if (InputUtils.isNotEmptyString(row.homeTeamName)) homeTeam.setText(row.homeTeamName);
                if (InputUtils.isNotEmptyString(row.awayTeamName)) awayTeam.setText(row.awayTeamName);
            }
        }

        @Override
        public void onClick(View view)
        {
            // Taps before the first non-null bind find row null and are ignored.
            if (listener != null && row != null)
            {
                listener.onItemClick(row);
            }
        }
    }

}
