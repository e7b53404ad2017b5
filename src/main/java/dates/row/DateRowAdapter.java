/*
 * Delegate for DateRow items: it inflates cardview_competition_match_date, looks up the date text
 * view once in the holder's constructor, and on each bind copies the row's date string into it.
 * isForViewType indexes the item list by position, so the list must be a List that holds that
 * position.
 */
package dates.row;

import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.nakko.android.voetbalzone.R;
import com.evtedor.livescores.presentation.ui.shared.date.row.DateRow;

import app.datetime.InputUtils;
import app.ui.adapter.AdapterDelegate;
import app.ui.adapter.BindableViewHolder;

import java.util.List;

import perform.goal.android.ui.main.GoalTextView;

public class DateRowAdapter extends AdapterDelegate {
    @Override
    public boolean isForViewType(@NonNull Object items, int position) {
        return ((List<?>) items).get(position) instanceof DateRow;
    }

    @Override
    public void bindViewHolder(@NonNull Object items, int position, @NonNull BindableViewHolder viewHolder) {
        viewHolder.bind(((List<?>) items).get(position));
    }

    @NonNull
    @Override
    public BindableViewHolder<DateRow> createViewHolder(@NonNull ViewGroup parent) {
        return new DateRowViewHolder(parent);
    }

    public static class DateRowViewHolder extends BindableViewHolder {
        public final GoalTextView dateText;
        public DateRowViewHolder(ViewGroup viewGroup) {
            super(viewGroup, R.layout.cardview_competition_match_date);
            dateText = itemView.findViewById(R.id.cardview_competition_date);
        }

        @Override
        public void bind(Object o) {
            final DateRow row = (DateRow) o;
            // A null row, or a date string that InputUtils treats as empty, skips setText, so the
            // view keeps whatever text it already held.
            if(row != null && InputUtils.isNotEmptyString(row.date)){
                dateText.setText(row.date);
            }
        }
    }
}
