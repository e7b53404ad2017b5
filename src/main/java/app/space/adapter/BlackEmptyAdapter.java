/*
 * Delegate for list items that are BlackEmptyRow: it inflates the cardview_empty_black layout and
 * binds nothing into it, so each such row shows the layout exactly as inflated. isForViewType
 * picks the item by position from the list, which must be a List or the cast throws
 * ClassCastException.
 */
package app.space.adapter;

import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.nakko.android.voetbalzone.R;
import com.evtedor.livescores.presentation.ui.shared.empty.row.BlackEmptyRow;

import app.ui.adapter.AdapterDelegate;
import app.ui.adapter.BindableViewHolder;

import java.util.List;

public class BlackEmptyAdapter extends AdapterDelegate {

    @Override
    public boolean isForViewType(@NonNull Object items, int position) {
        return ((List<?>) items).get(position) instanceof BlackEmptyRow;
    }

    @Override
    public void bindViewHolder(@NonNull Object items, int position, @NonNull BindableViewHolder viewHolder) {
        viewHolder.bind(((List<?>) items).get(position));
    }

    @NonNull
    @Override
    public BindableViewHolder createViewHolder(@NonNull ViewGroup parent) {
        return new BlackEmptyViewHolder(parent);
    }

    public class BlackEmptyViewHolder extends BindableViewHolder {

        public BlackEmptyViewHolder(ViewGroup viewGroup) {
            super(viewGroup, R.layout.cardview_empty_black);
        }

        @Override
        public void bind(Object o) {
            // Only casts; a non-null item of another type throws ClassCastException here.
            final BlackEmptyRow row = (BlackEmptyRow) o;
        }
    }
}
