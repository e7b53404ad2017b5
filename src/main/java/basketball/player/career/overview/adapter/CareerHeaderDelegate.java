/*
 * Adapter delegate that claims list positions holding a BasketCareerHeaderRow and shows them with
 * the club career header layout.
 */
package basketball.player.career.overview.adapter;

import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.nakko.android.voetbalzone.R;
import com.evtedor.livescores.presentation.ui.basketball.player.career.row.BasketCareerHeaderRow;

import app.ui.adapter.AdapterDelegate;
import app.ui.adapter.BindableViewHolder;

import java.util.List;

public class CareerHeaderDelegate extends AdapterDelegate {

    @Override
    public boolean isForViewType(@NonNull Object items, int position) {
        List<?> rows = (List<?>) items;
        return rows.get(position) instanceof BasketCareerHeaderRow;
    }

    @NonNull
    @Override
    public BindableViewHolder createViewHolder(@NonNull ViewGroup parent) {
        return new CareerHeaderViewHolder(parent);
    }

    @Override
    public void bindViewHolder(@NonNull Object items, int position, @NonNull BindableViewHolder viewHolder) {
        List<?> rows = (List<?>) items;
        viewHolder.bind(rows.get(position));
    }

    public class CareerHeaderViewHolder extends BindableViewHolder {

        public CareerHeaderViewHolder(ViewGroup parent) {
            super(parent, R.layout.paper_basket_player_club_career_header);
        }

        /**
         * The header row is built without arguments and carries nothing to show, so the inflated
         * layout is left as it is.
         */
        @Override
        public void bind(Object model) {

        }
    }
}
