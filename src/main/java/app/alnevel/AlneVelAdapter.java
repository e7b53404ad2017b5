/*
 * Recycler delegate for the AlneVel card row. It recognises the card in the row list, creates
 * AlnevelHolder with whichever sport host was given, and binds rows. It pauses and resumes the
 * holder's ad as views or the whole RecyclerView attach and detach. The list passed to
 * bindViewHolder is kept in items, so the recycler-level hooks can find the card's position later.
 * Before the first bind, items is empty and those hooks do nothing.
 */
package app.alnevel;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.evtedor.livescores.presentation.ui.shared.alnevel.row.AlneVelCard;

import java.util.ArrayList;
import java.util.List;

import app.basketball.match.summary.rows.BasketFormListener;
import app.flag.stream.FlagSource;
import app.matchdetail.nav.ViewMarker;
import app.matchsummary.predictor.SummaryListener;
import app.setup.ConfigInitializer;
import app.ui.adapter.AdapterDelegate;
import app.ui.adapter.BindableViewHolder;

/**
 * Delegate for the AlneVel card; built either with a football host and analytics or with a
 * basketball listener, the other left null.
 */
public class AlneVelAdapter extends AdapterDelegate {
    public SummaryListener alneVelHost;
    public FlagSource itemHandler;
    public BasketFormListener listener;
    public List<ViewMarker> items = new ArrayList<>();
    public ConfigInitializer analytics;

    public AlneVelAdapter(SummaryListener mcHost, FlagSource handler, ConfigInitializer analytics) {
        this.alneVelHost = mcHost;
        this.itemHandler = handler;
        this.analytics = analytics;
    }

    public AlneVelAdapter(BasketFormListener listener, FlagSource handler) {
        this.listener = listener;
        this.itemHandler = handler;
    }

    @Override
    public boolean isForViewType(@NonNull Object item, int position) {
        // The item is the whole row list, not one row; a non-List item throws ClassCastException.
        return ((List) item).get(position) instanceof AlneVelCard;
    }

    @Override
    public void bindViewHolder(@NonNull Object item, int position, @NonNull BindableViewHolder viewHolder) {
        // Keeping the latest list lets onAttached and onDetached locate the card without access to
        // the adapter's data.
        items = ((List<ViewMarker>) item);
        viewHolder.bind(items.get(position));
    }

    @NonNull
    @Override
    public BindableViewHolder createViewHolder(@NonNull ViewGroup parent) {
        // All hosts are passed; the ones the chosen constructor did not set are null, and the
        // holder works with whichever is present.
        return new AlnevelHolder(parent, alneVelHost, listener, itemHandler, analytics);
    }

    @Override
    public void onViewAttached(@NonNull BindableViewHolder holder) {
        if (holder instanceof AlnevelHolder)
            ((AlnevelHolder) holder).resumeAd();
    }

    @Override
    public void onViewDetached(BindableViewHolder holder) {
        if (holder instanceof AlnevelHolder)
            ((AlnevelHolder) holder).pauseAd();
    }

    @Override
    public void onAttached(RecyclerView recyclerView) {
        int index = findAlneVelCardPosition();
        if (index != -1) {
            // This returns null when the card row is not currently laid out; null fails
            // instanceof, so no ad is resumed.
            RecyclerView.ViewHolder holder = recyclerView.findViewHolderForAdapterPosition(index);
            if (holder instanceof AlnevelHolder)
                ((AlnevelHolder) holder).resumeAd();
        }
    }

    @Override
    public void onDetached(RecyclerView recyclerView) {
        int index = findAlneVelCardPosition();
        if (index != -1) {
            // As in onAttached, an off-screen card has no holder and is skipped.
            RecyclerView.ViewHolder holder = recyclerView.findViewHolderForAdapterPosition(index);
            if (holder instanceof AlnevelHolder)
                ((AlnevelHolder) holder).pauseAd();
        }
    }

    /**
     * Returns the index of the first AlneVelCard in the last bound list, or -1 when none; later
     * cards are ignored.
     */
    public final int findAlneVelCardPosition() {
        // Example: for [score row, stats row, card] the loop counts past two rows and returns 2.
        int position = 0;
        for (ViewMarker marker : items) {
            if (marker instanceof AlneVelCard) {
                return position;
            } else {
                position += 1;
            }
        }
        return -1;
    }
}
