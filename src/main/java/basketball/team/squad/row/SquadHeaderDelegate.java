/*
 * Adapter delegate that claims list positions holding a BasketSquadHeaderRow and inflates the
 * basket_squad_header layout for them. The items passed in are cast to a list of ViewMarker, so
 * the adapter must supply that list type. The holder's bind only casts the row and sets no views,
 * so everything the header shows comes from the layout.
 */
package basketball.team.squad.row;

import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.nakko.android.voetbalzone.R;
import com.evtedor.livescores.presentation.ui.basketball.team.squad.row.BasketSquadHeaderRow;

import app.matchdetail.nav.ViewMarker;
import app.ui.adapter.AdapterDelegate;
import app.ui.adapter.BindableViewHolder;

import java.util.List;

public class SquadHeaderDelegate extends AdapterDelegate{

    public SquadHeaderDelegate(){
    }

    @Override
    public boolean isForViewType(@NonNull Object items, int position) {
        // Check the data type
        List<ViewMarker> list = (List<ViewMarker>) items;
        // instanceof is false for a null entry, so this delegate never claims a null position.
        return list.get(position) instanceof BasketSquadHeaderRow;
    }

    @Override
    public void bindViewHolder(@NonNull Object items, int position, @NonNull BindableViewHolder holder) {
        // Bind the data
        List<ViewMarker> list = (List<ViewMarker>) items;
        holder.bind(list.get(position));
    }

    @NonNull
    @Override
    public BindableViewHolder createViewHolder(@NonNull ViewGroup parent) {
        // Inflate the view
        return new SquadHeaderHolder(parent);
    }

    public class SquadHeaderHolder extends BindableViewHolder {

        public SquadHeaderHolder(ViewGroup container){
            super(container, R.layout.basket_squad_header);
        }

        @Override
        public void bind(Object object) {
            BasketSquadHeaderRow row = (BasketSquadHeaderRow) object;
        }
    }
}
