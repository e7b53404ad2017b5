/*
 * Draws the form tab's header row: the delegate claims list items that are FormScoredConcededRow,
 * builds a holder from the form_info_row layout and passes the item to its bind, which writes
 * scored and conceded into one text view.
 */
package app.team.form.row;

import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.nakko.android.voetbalzone.R;
import com.evtedor.livescores.presentation.ui.football.team.form.row.FormScoredConcededRow;

import app.datetime.InputUtils;
import app.helpers.StringHelpers;
import app.ui.adapter.AdapterDelegate;
import app.ui.adapter.BindableViewHolder;

import java.util.List;

import perform.goal.android.ui.main.GoalTextView;

public class FormRowDelegate extends AdapterDelegate {
    @Override
    public boolean isForViewType(@NonNull Object obj, int i) {
        // The adapter's item list arrives as an Object and is read at position i; any other row
        // type is left to other delegates.
        return ((List) obj).get(i) instanceof FormScoredConcededRow;
    }

    @Override
    public void bindViewHolder(@NonNull Object obj, int i, @NonNull BindableViewHolder bindableViewHolder) {
        bindableViewHolder.bind(((List) obj).get(i));
    }

    @Override
    @NonNull
    public BindableViewHolder createViewHolder(@NonNull ViewGroup viewGroup) {
        return new FormInfoViewHolder(viewGroup);
    }

    public class FormInfoViewHolder extends BindableViewHolder<FormScoredConcededRow> {
        public GoalTextView numberView;

        public FormInfoViewHolder(ViewGroup viewGroup) {
            super(viewGroup, R.layout.form_info_row);
            GoalTextView scoreView = (GoalTextView) this.itemView.findViewById(R.id.form_info_row_goal);
            this.numberView = (GoalTextView) this.itemView.findViewById(R.id.form_info_row_number);
        }

        @Override
        public void bind(FormScoredConcededRow formScoredConcededRow) {
            // Nothing is written when the row is null or conceded is empty, so the view keeps
            // whatever text it already had.
            if (!(formScoredConcededRow == null || !InputUtils.isNotEmptyString(formScoredConcededRow.conceded) || !InputUtils.isNotEmptyString(formScoredConcededRow.conceded))) {
                // Scored and an opening bracket are built first, then StringHelpers is given
                // conceded and the closing bracket for numberView.
                StringHelpers.appendTwoAndSetText(new StringBuilder().append(formScoredConcededRow.scored).append("("), formScoredConcededRow.conceded, ")", this.numberView);
            }
        }
    }
}
