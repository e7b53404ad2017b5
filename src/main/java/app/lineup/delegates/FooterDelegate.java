/*
 * Adapter delegate for the footer row of the lineup list. It claims positions whose item is a
 * LineupsFooterRow, inflates the lineup_footer layout for them and passes the item to the holder's
 * bind, which shows that layout as it is.
 */
package app.lineup.delegates;

import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.nakko.android.voetbalzone.R;
import com.evtedor.livescores.presentation.ui.football.match.lineup.row.LineupsFooterRow;

import app.ui.adapter.AdapterDelegate;
import app.ui.adapter.BindableViewHolder;

import java.util.List;

public class FooterDelegate extends AdapterDelegate {
    public FooterDelegate() {
    }

    @Override
    public boolean isForViewType(@NonNull Object items, int position) {
        // The items object must be a List and position indexes it directly, so an out-of-range
        // position throws.
        return ((List<?>) items).get(position) instanceof LineupsFooterRow;
    }

    @SuppressWarnings("unchecked")
    @Override
    public void bindViewHolder(@NonNull Object items, int position, @NonNull BindableViewHolder holder) {
        holder.bind(((List<?>) items).get(position));
    }

    @NonNull
    @Override
    public BindableViewHolder<LineupsFooterRow> createViewHolder(@NonNull ViewGroup parent) {
        return new FooterViewHolder(parent);
    }

    public static class FooterViewHolder extends BindableViewHolder {
        public FooterViewHolder(ViewGroup parent) {
            super(parent, R.layout.lineup_footer);
        }

        @Override
        public void bind(Object object) {
            // The cast throws ClassCastException if a non-footer item reaches this holder.
            LineupsFooterRow footer = (LineupsFooterRow) object;
        }
    }
}
