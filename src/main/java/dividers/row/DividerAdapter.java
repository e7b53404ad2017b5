/*
 * Delegate for list items that are DividerRow: it inflates the cardview_divider layout and writes
 * no data into it, so every such row looks the same. The items object is cast to List and indexed
 * by position, so a non-list or an out-of-range position throws.
 */
package dividers.row;

import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.nakko.android.voetbalzone.R;
import com.evtedor.livescores.presentation.ui.shared.divider.row.DividerRow;

import app.ui.adapter.AdapterDelegate;
import app.ui.adapter.BindableViewHolder;

import java.util.List;

public class DividerAdapter extends AdapterDelegate {
    @Override
    public boolean isForViewType(@NonNull Object items, int position) {
        return ((List<?>) items).get(position) instanceof DividerRow;
    }

    @Override
    public void bindViewHolder(@NonNull Object items, int position, @NonNull BindableViewHolder viewHolder) {
        viewHolder.bind(((List<?>) items).get(position));
    }

    @NonNull
    @Override
    public BindableViewHolder createViewHolder(@NonNull ViewGroup parent) {
        return new DividerViewHolder(parent);
    }

    public class DividerViewHolder extends BindableViewHolder {
        public DividerViewHolder(ViewGroup viewGroup) {
            super(viewGroup, R.layout.cardview_divider);
        }

        @Override
        public void bind(Object o) {
            // Only casts; a non-null item of another type throws ClassCastException here.
            final DividerRow row = (DividerRow) o;
        }
    }
}
