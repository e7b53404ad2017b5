/*
 * Renders the legend rows of a standings table. The delegate claims list positions holding a
 * TableLegendRow, and its holder shows the zone's title beside a colour swatch parsed from the
 * zone string. The legend heading text is shown only on the row flagged as the first element, so a
 * run of legend rows gets a single heading.
 */
package app.tables.adapter;

import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.nakko.android.voetbalzone.R;
import com.evtedor.livescores.presentation.ui.shared.table.row.TableLegendRow;

import app.ui.adapter.AdapterDelegate;
import app.ui.adapter.BindableViewHolder;

import java.util.List;

import perform.goal.android.ui.main.GoalTextView;

public class TableLegendDelegate extends AdapterDelegate {

    @Override
    public boolean isForViewType(@NonNull Object items, int position) {
        // The item list arrives as an untyped Object and is cast to a list so that the entry at
        // this position can be type-checked.
        List<Object> genericList = (List<Object>)items;
        return genericList.get(position) instanceof TableLegendRow;
    }

    @Override
    public void bindViewHolder(@NonNull Object items, int position, @NonNull BindableViewHolder viewHolder) {
        List<Object> genericList = (List<Object>)items;
        viewHolder.bind(genericList.get(position));
    }

    @NonNull
    @Override
    public BindableViewHolder createViewHolder(@NonNull ViewGroup parent) {
        return new TableLegendViewHolder(parent);
    }

    public class TableLegendViewHolder extends BindableViewHolder<Object> {

        public View colorIndicator;
        public GoalTextView legendText;
        public GoalTextView competitionText;

        public TableLegendViewHolder(ViewGroup parent) {
            super(parent, R.layout.tables_legend_row);

            this.colorIndicator = itemView.findViewById(R.id.tables_legend_row_color_indicator);
            this.competitionText = itemView.findViewById(R.id.tables_legend_row_competition);
            this.legendText = itemView.findViewById(R.id.tables_legend_row_legend);
        }

        @Override
        public void bind(Object object) {

            TableLegendRow tableLegendRow =  (TableLegendRow)object;
            // Visibility is set on every bind, in both directions, because RecyclerView reuses
            // holders that may still carry a previous row's state.
            legendText.setVisibility(tableLegendRow.isFirstElement() ? View.VISIBLE : View.GONE);

            // data
            competitionText.setText(tableLegendRow.getLegendZone().getTitle());
            // Color.parseColor accepts strings such as "#RRGGBB" and throws
            // IllegalArgumentException on anything else, so the zone string must hold a parseable
            // colour.
            colorIndicator.setBackgroundColor(Color.parseColor(tableLegendRow.getLegendZone().getZone()));
        }

    }

}
