/*
 * Shows each SquadHeaderRow as the squad header card. It follows the same delegate pattern as the
 * other row adapters: it matches items by runtime type, inflates the header layout and passes the
 * item to bind.
 */
package team.squad.row;

import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.nakko.android.voetbalzone.R;
import com.evtedor.livescores.presentation.ui.football.team.squad.row.SquadHeaderRow;

import app.ui.adapter.AdapterDelegate;
import app.ui.adapter.BindableViewHolder;

import java.util.List;

public class SquadHeaderAdapter extends AdapterDelegate {

    @Override
    public boolean isForViewType(@NonNull Object items, int position) {
        return ((List) items).get(position) instanceof SquadHeaderRow;
    }

    @Override
    public void bindViewHolder(@NonNull Object items, int position, @NonNull BindableViewHolder holder) {
        holder.bind(((List) items).get(position));
    }

    @NonNull
    @Override
    public BindableViewHolder createViewHolder(@NonNull ViewGroup parent) {
        return new HeaderViewHolder(parent);
    }

    public class HeaderViewHolder extends BindableViewHolder {

        public HeaderViewHolder(ViewGroup parent) {
            super(parent, R.layout.cardview_team_squad_header);
        }

        /**
         * Binding only casts the row; nothing is written to the header view.
         */
        @Override
        public void bind(Object rowItem) {
            final SquadHeaderRow headerRow = (SquadHeaderRow) rowItem;

        }
    }
}
