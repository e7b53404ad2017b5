/*
 * Renders table header rows in a delegate-based list adapter. isForViewType claims positions
 * holding a TableHeaderRow, createViewHolder inflates the header layout, and bindViewHolder hands
 * the row to the holder's bind. The holder keeps the last bound row so that its click handler can
 * forward that row to the listener given at construction. For title-column headers, the won, drawn
 * and lost columns are hidden and the background gets side margins and a blue shadow drawable.
 */
package app.tables.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.nornera.dependency.ads.R;
import com.evtedor.livescores.presentation.ui.shared.table.row.TableHeaderRow;

import app.matchsummary.predictor.PaperSummaryFragment;
import app.matchsummary.predictor.SummaryListener;
import app.ui.adapter.AdapterDelegate;
import app.ui.adapter.BindableViewHolder;

import java.util.List;

import perform.goal.android.ui.main.GoalTextView;

public class TableHeaderDelegate extends AdapterDelegate {
    /**
     * Passed unchanged to every holder this delegate creates. It stays null when the no-argument
     * constructor is used, and then header clicks do nothing.
     */
    public SummaryListener rowsListener;

    public TableHeaderDelegate() {
    }

    public TableHeaderDelegate(SummaryListener listener) {
        this.rowsListener = listener;
    }

    @Override
    public boolean isForViewType(@NonNull Object items, int position) {
        // The adapter hands over its whole item list as an Object, so it is cast back to a list
        // and only the item at this position is type-checked.
        List<Object> genericList = (List<Object>)items;
        return genericList.get(position) instanceof TableHeaderRow;
    }

    @Override
    public void bindViewHolder(@NonNull Object items, int position, @NonNull BindableViewHolder viewHolder) {
        List<Object> genericList = (List<Object>)items;
        viewHolder.bind(genericList.get(position));
    }

    @NonNull
    @Override
    public BindableViewHolder createViewHolder(@NonNull ViewGroup parent) {
        return new TableHeaderViewHolder(parent, rowsListener);
    }

    public class TableHeaderViewHolder extends BindableViewHolder<Object> implements View.OnClickListener {

        public GoalTextView wonText;
        public GoalTextView drawnText;
        public GoalTextView lostText;
        public RelativeLayout backgroundLayout;

        public SummaryListener headerListener;
        public TableHeaderRow tableHeaderRow;

        public TableHeaderViewHolder(ViewGroup parent, SummaryListener listener) {
            super(parent, R.layout.table_row_header);
            this.headerListener = listener;

            this.backgroundLayout = itemView.findViewById(R.id.table_row_background);
            this.wonText = itemView.findViewById(R.id.table_row_won);
            this.drawnText = itemView.findViewById(R.id.table_row_draw);
            this.lostText = itemView.findViewById(R.id.table_row_lost);
            // The whole row is the click target. Clicks before the first bind are ignored because
            // tableHeaderRow is still null.
            itemView.setOnClickListener(this);
        }

        @Override
        public void bind(Object object) {
            this.tableHeaderRow = (TableHeaderRow)object;

            // A title-column header hides the three result columns, because toVisibility maps true
            // to GONE. Title-column table rows hide the same three columns.
            wonText.setVisibility(toVisibility(tableHeaderRow.isTitleColumn()));
            drawnText.setVisibility(toVisibility(tableHeaderRow.isTitleColumn()));
            lostText.setVisibility(toVisibility(tableHeaderRow.isTitleColumn()));

            if (tableHeaderRow.isTitleColumn()) {
                // The cast requires the background layout to be the item view placed directly in
                // the RecyclerView, since only then are its params RecyclerView.LayoutParams. The
                // dimension is read in pixels and truncated to int before it is used for both side
                // margins.
                RecyclerView.LayoutParams params = (RecyclerView.LayoutParams)backgroundLayout.getLayoutParams();
                int margin1 = (int)getContext().getResources().getDimension(R.dimen.recyclerview_margin);
                params.leftMargin = margin1;
                params.rightMargin = margin1;
                backgroundLayout.setLayoutParams(params);
                backgroundLayout.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.shadow_side_blue));
            }
        }

        @Override
        public void onClick(View view) {
            if (headerListener != null && tableHeaderRow != null) {
                ((PaperSummaryFragment) headerListener).onItemClick(tableHeaderRow);
            }
        }

        /**
         * Returns GONE for true and VISIBLE for false, so a column is never set to INVISIBLE.
         */
        public final int toVisibility(boolean goneIt) {
            return goneIt ? View.GONE : View.VISIBLE;
        }

    }

}
