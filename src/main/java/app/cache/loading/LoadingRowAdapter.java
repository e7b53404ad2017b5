/*
 * Adapter delegate for list rows that are RecyclerviewLoadingRow items. It claims those positions
 * and inflates the loading card layout for them. It binds no data, so the row shows only its
 * layout.
 */
package app.cache.loading;

import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

import com.nornera.dependency.ads.R;
import com.evtedor.livescores.presentation.ui.shared.more.row.RecyclerviewLoadingRow;

import app.ui.adapter.AdapterDelegate;
import app.ui.adapter.BindableViewHolder;

import java.util.List;

public class LoadingRowAdapter extends AdapterDelegate {
    @Override
    public boolean isForViewType(@NonNull Object items, int position) {
        // The items are cast to List, so a non-list argument throws ClassCastException and an
        // out-of-range position throws IndexOutOfBoundsException.
        return (((List) items).get(position)) instanceof RecyclerviewLoadingRow;
    }

    @Override
    public void bindViewHolder(@NonNull Object items, int position, @NonNull BindableViewHolder viewHolder) {
        // The holder's bind casts the item to RecyclerviewLoadingRow. That cast holds for the
        // positions isForViewType accepted.
        viewHolder.bind(((List) items).get(position));
    }

    @Override
    @NonNull
    public BindableViewHolder createViewHolder(@NonNull ViewGroup parent) {
        return new LoadingViewHolder(parent);
    }

    public static class LoadingViewHolder extends BindableViewHolder {

        public LoadingViewHolder(ViewGroup parent) {
            super(parent, R.layout.cardview_loading);
            RelativeLayout spinnerLayout = (RelativeLayout) this.itemView.findViewById(R.id.cardview_loading_spinner);
        }

        @Override
        public void bind(Object object) {
            // The loading row only shows a spinner; there is no data to bind.
            RecyclerviewLoadingRow rowItem = (RecyclerviewLoadingRow) object;
        }
    }
}
