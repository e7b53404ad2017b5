/*
 * An adapter delegate for the competition header rows the presenter inserts before each run of
 * matches. It claims BasketTeamMatchesCompetitionRow items and writes the competition name into a
 * thin row layout.
 */
package basketball.team.matches.adapter;

import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.nakko.android.voetbalzone.R;
import com.evtedor.livescores.presentation.ui.basketball.team.matches.row.BasketTeamMatchesCompetitionRow;

import app.datetime.InputUtils;
import app.ui.adapter.AdapterDelegate;
import app.ui.adapter.BindableViewHolder;

import java.util.List;

import perform.goal.android.ui.main.GoalTextView;

public class CompetitionRowAdapter extends AdapterDelegate {

    @Override
    public boolean isForViewType(@NonNull Object items, int position) {
        return ((List) items).get(position) instanceof BasketTeamMatchesCompetitionRow;
    }

    @Override
    public void bindViewHolder(@NonNull Object items, int position, @NonNull BindableViewHolder holder) {
        holder.bind(((List) items).get(position));
    }

    @NonNull
    @Override
    public BindableViewHolder createViewHolder(@NonNull ViewGroup parent) {
        return new CompetitionViewHolder(parent);
    }

    public class CompetitionViewHolder extends BindableViewHolder {

        public GoalTextView nameView;

        public CompetitionViewHolder(ViewGroup parent) {
            super(parent, R.layout.matches_competition_thin_row);
            nameView = itemView.findViewById(R.id.matches_competition_thin_row_name);
        }

        @Override
        public void bind(Object item) {
            BasketTeamMatchesCompetitionRow row = (BasketTeamMatchesCompetitionRow)item;
            // A null row or an empty name clears the text, so a reused view does not keep an
            // earlier competition name.
            if(row != null && InputUtils.isNotEmptyString(row.name)) {
                nameView.setText(row.name);
            } else {
                nameView.setText("");
            }
        }
    }
}
