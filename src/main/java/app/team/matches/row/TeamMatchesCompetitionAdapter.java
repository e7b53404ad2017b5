/*
 * Shows each TeamMatchesCompetitionRow in a list as a thin row that holds the competition name.
 * isForViewType picks a position by the item's runtime type. createViewHolder inflates the row,
 * and bindViewHolder passes the item to the holder's bind, which fills in the name or clears it.
 */
package app.team.matches.row;

import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.nakko.android.voetbalzone.R;
import com.evtedor.livescores.presentation.ui.football.team.matches.row.TeamMatchesCompetitionRow;

import app.datetime.InputUtils;
import app.ui.adapter.AdapterDelegate;
import app.ui.adapter.BindableViewHolder;

import java.util.List;

import perform.goal.android.ui.main.GoalTextView;

public class TeamMatchesCompetitionAdapter extends AdapterDelegate {

    @Override
    public boolean isForViewType(@NonNull Object items, int position) {
        return ((List) items).get(position) instanceof TeamMatchesCompetitionRow;
    }

    @Override
    public void bindViewHolder(@NonNull Object items, int position, @NonNull BindableViewHolder holder) {
        holder.bind(((List) items).get(position));
    }

    @NonNull
    @Override
    public BindableViewHolder createViewHolder(@NonNull ViewGroup parent) {
        return new MatchesCompetitionViewHolder(parent);
    }

    /**
     * Looks up the single name view once, when the holder is built, so binding does not search the
     * layout again.
     */
    public class MatchesCompetitionViewHolder extends BindableViewHolder {

        public GoalTextView nameView;

        public MatchesCompetitionViewHolder(ViewGroup parent) {
            super(parent, R.layout.matches_competition_thin_row);
            this.nameView = itemView.findViewById(R.id.matches_competition_thin_row_name);
        }

        @Override
        public void bind(Object rowItem) {
            final TeamMatchesCompetitionRow competitionRow = (TeamMatchesCompetitionRow) rowItem;

            if(competitionRow != null && InputUtils.isNotEmptyString(competitionRow.competitionName)) {

                nameView.setText(competitionRow.competitionName);

            } else {

                // Holders are reused, so the text is cleared here rather than left alone.
                // Otherwise a null row or an empty name would still show the name from the
                // previous row.
                nameView.setText("");

            }
        }
    }
}
