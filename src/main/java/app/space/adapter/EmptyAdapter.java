/*
 * Delegate for list items that are EmptyRow: it inflates the cardview_empty layout and writes no
 * data into it, so every such row looks the same. The items object is cast to List and indexed by
 * position, so a non-list or an out-of-range position throws.
 */
package app.space.adapter;

import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.nakko.android.voetbalzone.R;
import com.evtedor.livescores.presentation.ui.shared.empty.row.EmptyRow;

import app.ui.adapter.AdapterDelegate;
import app.ui.adapter.BindableViewHolder;

import java.util.List;

public class EmptyAdapter extends AdapterDelegate {

    @Override
    public boolean isForViewType(@NonNull Object items, int position) {
        return ((List<?>) items).get(position) instanceof EmptyRow;
    }

    @Override
    public void bindViewHolder(@NonNull Object items, int position, @NonNull BindableViewHolder viewHolder) {
        viewHolder.bind(((List<?>) items).get(position));
    }

    @NonNull
    @Override
    public BindableViewHolder createViewHolder(@NonNull ViewGroup parent) {
        return new EmptyViewHolder(parent);
    }

    public class EmptyViewHolder extends BindableViewHolder {

        public EmptyViewHolder(ViewGroup viewGroup) {
            super(viewGroup, R.layout.cardview_empty);
        }

        @Override
        public void bind(Object o) {
            // Only casts; a non-null item of another type throws ClassCastException here.
            final EmptyRow row = (EmptyRow) o;
        }
    }
}
