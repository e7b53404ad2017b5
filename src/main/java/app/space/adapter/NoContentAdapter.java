/*
 * Delegate for list items that are NoContentCard: it inflates the no_content layout and writes no
 * data into it, so every such card shows the layout as inflated. The items object is cast to List
 * and indexed by position, so a non-list or an out-of-range position throws.
 */
package app.space.adapter;

import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.nakko.android.voetbalzone.R;
import com.evtedor.livescores.presentation.ui.shared.empty.row.NoContentCard;

import app.ui.adapter.AdapterDelegate;
import app.ui.adapter.BindableViewHolder;

import java.util.List;

public class NoContentAdapter extends AdapterDelegate {

    @Override
    public boolean isForViewType(@NonNull Object items, int position) {
        return ((List<?>) items).get(position) instanceof NoContentCard;
    }

    @Override
    public void bindViewHolder(@NonNull Object items, int position, @NonNull BindableViewHolder viewHolder) {
        viewHolder.bind(((List<?>) items).get(position));
    }

    @NonNull
    @Override
    public BindableViewHolder createViewHolder(@NonNull ViewGroup parent) {
        return new NoContentViewHolder(parent);
    }

    public class NoContentViewHolder extends BindableViewHolder {

        public NoContentViewHolder(ViewGroup viewGroup) {
            super(viewGroup, R.layout.no_content);
        }

        @Override
        public void bind(Object o) {
            // Only casts; a non-null item of another type throws ClassCastException here.
            final NoContentCard card = (NoContentCard) o;
        }
    }
}
