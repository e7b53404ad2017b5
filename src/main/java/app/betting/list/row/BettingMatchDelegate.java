/*
 * Lets the shared list adapter recognise odds match rows and draw them: isForViewType picks
 * BettingMatchRow items, createViewHolder inflates the row layout, and bind fills the team names,
 * the time view and up to three odds. The holder keeps the bound row so a tap can open that match
 * through the BettingFragment listener.
 */
package app.betting.list.row;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.evtedor.livescores.domain.capabilities.shared.betting.BettingOdd;
import com.evtedor.livescores.presentation.ui.football.betting.row.BettingMatchRow;
import com.nakko.android.voetbalzone.R;

import java.util.List;

import app.betting.list.BettingFragment;
import app.betting.list.BettingRowListener;
import app.ui.adapter.AdapterDelegate;
import app.ui.adapter.BindableViewHolder;
import perform.goal.android.ui.main.GoalTextView;

/**
 * Adapter delegate of the odds list match rows: the two teams, the kick-off time and the shown
 * partner's odds for the chosen market. A tap opens the match through the BettingFragment's host.
 */
public class BettingMatchDelegate extends AdapterDelegate<Object> {
    public BettingRowListener callbacks;

    public BettingMatchDelegate(BettingRowListener callbacks) {
        this.callbacks = callbacks;
    }

    @Override
    public boolean isForViewType(@NonNull Object items, int position) {
        // The adapter passes its whole item list as an Object, so it is cast back to read the item
        // at this position.
        return ((List<Object>) items).get(position) instanceof BettingMatchRow;
    }

    @Override
    public void bindViewHolder(@NonNull Object items, int position, @NonNull BindableViewHolder holder) {
        holder.bind(((List<Object>) items).get(position));
    }

    @NonNull
    @Override
    public BindableViewHolder<BettingMatchRow> createViewHolder(@NonNull ViewGroup parent) {
        // Each holder gets the same listener the delegate was built with.
        return new MatchViewHolder(parent, callbacks);
    }

    public static class MatchViewHolder extends BindableViewHolder<BettingMatchRow> implements View.OnClickListener {
        public final GoalTextView homeTeamView, awayTeamView, timeView;
        public final GoalTextView[] oddViews;
        public final BettingRowListener callbacks;
        public BettingMatchRow row;

        public MatchViewHolder(ViewGroup parent, BettingRowListener callbacks) {
            super(parent, R.layout.betting_match_row);
            this.callbacks = callbacks;
            homeTeamView = itemView.findViewById(R.id.betting_match_row_home_team);
            awayTeamView = itemView.findViewById(R.id.betting_match_row_away_team);
            timeView = itemView.findViewById(R.id.betting_match_row_time);
            // Cells follow the ids first, second, third; odds fill them by index, so odds.get(0)
            // goes to the first.
            oddViews = new GoalTextView[]{itemView.findViewById(R.id.betting_match_row_first_odd), itemView.findViewById(R.id.betting_match_row_second_odd), itemView.findViewById(R.id.betting_match_row_third_odd)};
            itemView.setOnClickListener(this);
        }

        @Override
        public void bind(BettingMatchRow item) {
            // Kept for onClick, which opens whatever row was bound last to this recycled holder.
            row = item;
            homeTeamView.setText(item.matchContent.homeTeamName);
            awayTeamView.setText(item.matchContent.awayTeamName);
            timeView.setText(item.matchContent.refereeName);
            List<BettingOdd> odds = item.bettingContent.odds;
            // A market with fewer than three odds leaves the remaining cells empty.
            for (int i = 0; i < oddViews.length; i++) {
                oddViews[i].setText(odds != null && i < odds.size() ? odds.get(i).value : "");
            }
        }

        @Override
        public void onClick(View view) {
            // A tap before the first bind has no row and does nothing.
            if (callbacks != null && row != null) {
                BettingFragment fragment = (BettingFragment) callbacks;
                // Taps after the fragment has left its activity, or before its listener is set,
                // are ignored; the parent fragment manager is passed along with the match.
                if (fragment.listener != null && fragment.isAdded()) {
                    fragment.listener.openMatch(row.matchContent, fragment.getParentFragmentManager());
                }
            }
        }
    }
}
