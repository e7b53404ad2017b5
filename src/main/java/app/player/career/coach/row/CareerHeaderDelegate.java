/*
 * Adapter delegate that inflates the fixed paper_player_club_career_header layout for list
 * positions holding a CareerHeaderRow. bind reads nothing from the row, so every header looks the
 * same.
 */
package app.player.career.coach.row;

import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.nakko.android.voetbalzone.R;
import com.evtedor.livescores.presentation.ui.football.player.career.row.CareerHeaderRow;

import app.ui.adapter.AdapterDelegate;
import app.ui.adapter.BindableViewHolder;

import java.util.List;

public class CareerHeaderDelegate extends AdapterDelegate {

    public class CareerHeaderViewHolder extends BindableViewHolder {
        public CareerHeaderViewHolder(ViewGroup viewGroup) {
            super(viewGroup, R.layout.paper_player_club_career_header);
        }

        @Override
        public void bind(Object obj) {
            // The cast is the only work done here; a null item passes, and an item of any other
            // type throws ClassCastException.
            CareerHeaderRow careerHeaderRow = (CareerHeaderRow) obj;
        }
    }

    @Override
    public boolean isForViewType(@NonNull Object obj, int i) {
        // Chooses this delegate only where the element at position i is a CareerHeaderRow.
        return ((List) obj).get(i) instanceof CareerHeaderRow;
    }

    @Override
    public void bindViewHolder(@NonNull Object obj, int i, @NonNull BindableViewHolder bindableViewHolder) {
        bindableViewHolder.bind(((List) obj).get(i));
    }

    @Override
    @NonNull
    public BindableViewHolder createViewHolder(@NonNull ViewGroup viewGroup) {
        return new CareerHeaderViewHolder(viewGroup);
    }
}
