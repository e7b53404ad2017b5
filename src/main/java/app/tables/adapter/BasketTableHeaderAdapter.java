/*
 * Supplies the RecyclerView view type for basketball table header rows. isForViewType claims list
 * items that are BasketTableHeaderRow instances, createViewHolder builds a holder that inflates
 * the header card, and bindViewHolder hands the list element to that holder's bind. bind sets the
 * card's side margins and, for summary rows, its background. The adapter's listener is passed to
 * each holder when the holder is created, so changing primaryListener later only reaches holders
 * created after the change.
 */
package app.tables.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.nakko.android.voetbalzone.R;
import com.evtedor.livescores.presentation.ui.shared.table.row.BasketTableHeaderRow;

import app.basketball.match.summary.rows.BasketFormListener;
import app.ui.adapter.AdapterDelegate;
import app.ui.adapter.BindableViewHolder;

import java.util.List;

public class BasketTableHeaderAdapter extends AdapterDelegate {
    /**
     * Stays null when the no-argument constructor is used, and holders then ignore clicks.
     */
    public BasketFormListener primaryListener;

    public BasketTableHeaderAdapter() {}

    @Override
    public boolean isForViewType(@NonNull Object items, int position) {
        // The unchecked cast requires the adapter's items to be a List, and position must be
        // within its bounds; otherwise a ClassCastException or IndexOutOfBoundsException is
        // thrown.
        List<Object> list = (List<Object>) items;

        return list.get(position) instanceof BasketTableHeaderRow;
    }

    @Override
    public void bindViewHolder(@NonNull Object items, int position, @NonNull BindableViewHolder viewHolder) {
        viewHolder.bind(((List<Object>) items).get(position));
    }

    @NonNull
    @Override
    public BindableViewHolder createViewHolder(@NonNull ViewGroup parent) {
        // Reads primaryListener now, so this holder keeps whatever listener the adapter has at
        // creation time.
        return new BasketTableHeaderViewHolder(parent, primaryListener);
    }

    public BasketTableHeaderAdapter(BasketFormListener listener) {
        this.primaryListener = listener;
    }

    public class BasketTableHeaderViewHolder extends BindableViewHolder implements View.OnClickListener {
        public BasketTableHeaderRow row;
        public BasketFormListener listener;
        public ConstraintLayout layoutView;

        public BasketTableHeaderViewHolder(ViewGroup parent, BasketFormListener primaryListener) {
            super(parent, R.layout.cardview_basket_table_header);

            this.listener = primaryListener;

            // bind casts this view's layout params to RecyclerView.LayoutParams, which holds only
            // while this layout is the item's root view placed directly in the RecyclerView.
            layoutView = itemView.findViewById(R.id.cardview_basket_table_layout);

            // A click anywhere on the card reaches onClick below.
            itemView.setOnClickListener(this);
        }

        @Override
        public void bind(Object item) {
            // Kept in a field so onClick can pass the last bound row to the listener; any other
            // item type throws ClassCastException here.
            row = (BasketTableHeaderRow) item;

            ViewGroup.MarginLayoutParams layoutParams = (RecyclerView.LayoutParams) layoutView.getLayoutParams();

            // fromSummary adds side margins and a blue shadow background. The else branch resets the
            // margins but keeps the current background, so a recycled holder can keep the blue
            // shadow.
            if (row.fromSummary) {
                layoutParams.leftMargin = (int) getContext().getResources().getDimension(com.nornera.dependency.ads.R.dimen.recyclerview_margin);
                layoutParams.rightMargin = (int) getContext().getResources().getDimension(com.nornera.dependency.ads.R.dimen.recyclerview_margin);
                layoutView.setBackground(ContextCompat.getDrawable(getContext(), com.nornera.dependency.ads.R.drawable.shadow_side_blue));
            } else {
                layoutParams.leftMargin = 0;
                layoutParams.rightMargin = 0;
            }

            // Setting the params back makes the changed margins take effect on the next layout
            // pass.
            layoutView.setLayoutParams(layoutParams);
        }

        @Override
        public void onClick(View view) {
            // row is null until the first bind, so clicks before binding are dropped.
            if (listener != null && row != null) {
                listener.onItemClick(row);
            }
        }
    }
}
