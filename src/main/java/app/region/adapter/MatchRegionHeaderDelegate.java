/*
 * Shows a fixed header in the region list. The delegate claims MatchRegionHeaderRow items and
 * inflates the header layout, and bind takes no data from the row.
 */
package app.region.adapter;

import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.nakko.android.voetbalzone.R;
import com.evtedor.livescores.presentation.ui.football.region.row.MatchRegionHeaderRow;

import app.ui.adapter.AdapterDelegate;
import app.ui.adapter.BindableViewHolder;

import java.util.List;

public class MatchRegionHeaderDelegate extends AdapterDelegate {

    public MatchRegionHeaderDelegate() {
    }

    @Override
    public boolean isForViewType(@NonNull Object items, int position) {
        // Uses the same List cast as the row delegate, so a position outside the list throws.
        return ((List<?>)items).get(position) instanceof MatchRegionHeaderRow;
    }

    @Override
    public void bindViewHolder(@NonNull Object items, int position, @NonNull BindableViewHolder holder) {
        holder.bind(((List<?>)items).get(position));
    }

    @NonNull
    @Override
    public BindableViewHolder<MatchRegionHeaderRow> createViewHolder(@NonNull ViewGroup parent) {
        return new MatchRegionHeaderViewHolder(parent);
    }

    public class MatchRegionHeaderViewHolder extends BindableViewHolder {

        public MatchRegionHeaderViewHolder(ViewGroup parent) {
            super(parent, R.layout.cardview_match_region_header);
        }

        @Override
        public void bind(Object item) {
            // The cast throws ClassCastException for any non-null item that is not a header row;
            // nothing is set on the view.
            MatchRegionHeaderRow headerRow = (MatchRegionHeaderRow) item;
        }

    }
}
