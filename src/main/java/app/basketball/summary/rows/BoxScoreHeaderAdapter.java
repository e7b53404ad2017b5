/*
 * Supplies the list delegate for box-score header rows. isForViewType claims a position when the
 * shared item list holds a BoxScoreHeaderRow there. createViewHolder builds a holder that keeps
 * its own copy of the listener reference, and bindViewHolder passes the item at that position to
 * the holder's bind. The holder styles the header by the row's expanded flag and keeps the bound
 * row so a tap can report it to the listener. Reassigning listener later affects only holders
 * created afterwards.
 */
package app.basketball.summary.rows;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.nakko.android.voetbalzone.R;
import com.evtedor.livescores.presentation.ui.basketball.match.summary.row.BoxScoreHeaderRow;

import app.basketball.match.summary.rows.BasketFormListener;
import app.ui.adapter.AdapterDelegate;
import app.ui.adapter.BindableViewHolder;

import java.util.List;

public class BoxScoreHeaderAdapter extends AdapterDelegate {


    /**
     * Field members
     */

    public BasketFormListener listener;

    /**
     * Leaves listener null, so holders created while it is still null ignore taps because onClick
     * checks it.
     */
    public BoxScoreHeaderAdapter() {
    }

    @Override
    public boolean isForViewType(@NonNull Object items, int position)
    {
        // The cast expects items to be a List, and position must be inside its bounds or get
        // throws.
        List<Object> data = (List<Object>) items;
        return data.get(position) instanceof BoxScoreHeaderRow;
    }

    @Override
    public void bindViewHolder(@NonNull Object items, int position, @NonNull BindableViewHolder holder)
    {
        List<Object> data = (List<Object>) items;
        // The raw holder type lets any Object through, but it must match the holder's row type.
        // That holds when isForViewType chose this delegate for the same position.
        holder.bind(data.get(position));
    }

    @NonNull
    @Override
    public BindableViewHolder<BoxScoreHeaderRow> createViewHolder(@NonNull ViewGroup parent)
    {
        return new BoxScoreHeaderViewHolder(parent, listener);
    }

    /**
     * Constructor
     */
    public BoxScoreHeaderAdapter(BasketFormListener listener) {
        this.listener = listener;
    }

    public static class BoxScoreHeaderViewHolder extends BindableViewHolder<BoxScoreHeaderRow> implements View.OnClickListener {

        /**
         * Field members
         */

        public BoxScoreHeaderRow row;

        public BasketFormListener listener;

        public ConstraintLayout layout;

        /**
         * Constructor
         */
        public BoxScoreHeaderViewHolder(ViewGroup parent, BasketFormListener listener) {
            super(parent, R.layout.basket_boxscore_header);
            this.listener = listener;

            layout = itemView.findViewById(R.id.basket_boxscore_header_layout);
            itemView.setOnClickListener(this);
        }

        @Override
        public void bind(BoxScoreHeaderRow item)
        {
            BoxScoreHeaderRow row = item;

            if (row != null)
            {
                this.row = row;

                if (row.expanded)
                {
                    RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) layout.getLayoutParams();

                    // getDimension returns pixels as a float and the cast truncates it, so 16.5
                    // becomes 16.
                    layoutParams.leftMargin = (int) getContext().getResources().getDimension(com.nornera.dependency.ads.R.dimen.recyclerview_margin);
                    layoutParams.rightMargin = (int) getContext().getResources().getDimension(com.nornera.dependency.ads.R.dimen.recyclerview_margin);

                    layout.setLayoutParams(layoutParams);

                    layout.setBackground(ContextCompat.getDrawable(getContext(), com.nornera.dependency.ads.R.drawable.shadow_side_blue));
                } else {
                    layout.setBackgroundColor(ContextCompat.getColor(getContext(), com.nornera.dependency.ads.R.color.DesignColorMenuBackground));
                }
            }
        }

        @Override
        public void onClick(View view)
        {
            // A tap before any non-null bind finds row null and is ignored.
            if (listener != null && row != null)
            {
                listener.onItemClick(row);
            }
        }
    }

}
