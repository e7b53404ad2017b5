/*
 * Routes each RecyclerView adapter callback to the AdapterDelegate registered for a holder's view
 * type. The registry maps view type ids to delegates and also computes the view type for a
 * position from the items object. Creation, binding and window callbacks therefore all look up the
 * delegate by that same id. The items field is passed whole to the delegates together with a
 * position, so T is the full data set rather than one element.
 */
package app.ui.adapter;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.Objects;

public abstract class DelegateAdapter<T> extends RecyclerView.Adapter {
    /**
     * Delegates must be registered here before the adapter creates holders, since creation throws
     * for any view type with no entry.
     */
    public final AdapterItemRegistry<T> delegates = new AdapterItemRegistry<>();
    public T items;

    @Override
    public int getItemViewType(int position) {
        return this.delegates.getItemViewType(this.items, position);
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        AdapterItemRegistry<T> registry = this.delegates;
        // Walks the registry's view type keys by index and tells each delegate that the adapter is
        // now attached.
        for (int i = 0; i < registry.delegates.size(); i++) {
            int viewType = registry.delegates.keyAt(i);
            registry.delegates.get(viewType).onAttached(recyclerView);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        BindableViewHolder viewHolder = (BindableViewHolder) holder;
        AdapterItemRegistry<T> registry = this.delegates;
        T items = this.items;
        Objects.requireNonNull(registry);
        AdapterDelegate<T> delegate = registry.getDelegateForViewType(viewHolder.getItemViewType());
        if (delegate == null) {
            // A view type that no delegate claims cannot be bound, so this fails with the position
            // and view type rather than binding nothing.
            throw new NullPointerException("No delegate found for item at position = " + position + " for viewType = " + viewHolder.getItemViewType());
        }
        // The delegate receives the whole items object and picks its own element by position.
        delegate.bindViewHolder(items, position, viewHolder);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        AdapterDelegate<T> delegate = this.delegates.delegates.get(viewType);
        if (delegate == null) {
            throw new NullPointerException("No AdapterDelegate added for ViewType " + viewType);
        }
        return delegate.createViewHolder(parent);
    }

    @Override
    public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);
        AdapterItemRegistry<T> registry = this.delegates;
        for (int i = 0; i < registry.delegates.size(); i++) {
            int viewType = registry.delegates.keyAt(i);
            AdapterDelegate<T> delegate = registry.delegates.get(viewType);
            // Unlike the attach walk, entries whose delegate is null are skipped here.
            if (delegate != null) {
                delegate.onDetached(recyclerView);
            }
        }
    }

    @Override
    public void onViewAttachedToWindow(RecyclerView.ViewHolder holder) {
        BindableViewHolder viewHolder = (BindableViewHolder) holder;
        AdapterItemRegistry<T> registry = this.delegates;
        Objects.requireNonNull(registry);
        AdapterDelegate<T> delegate = registry.getDelegateForViewType(viewHolder.getItemViewType());
        if (delegate != null) {
            delegate.onViewAttached(viewHolder);
            return;
        }
        // Reached only when no delegate matches the holder's view type; the message also includes
        // the holder and its adapter position.
        throw new NullPointerException("No delegate found for " + viewHolder + " for item at position = " + viewHolder.getAdapterPosition() + " for viewType = " + viewHolder.getItemViewType());
    }

    @Override
    public void onViewDetachedFromWindow(RecyclerView.ViewHolder holder) {
        BindableViewHolder viewHolder = (BindableViewHolder) holder;
        AdapterItemRegistry<T> registry = this.delegates;
        Objects.requireNonNull(registry);
        AdapterDelegate<T> delegate = registry.getDelegateForViewType(viewHolder.getItemViewType());
        if (delegate != null) {
            delegate.onViewDetached(viewHolder);
            return;
        }
        throw new NullPointerException("No delegate found for " + viewHolder + " for item at position = " + viewHolder.getAdapterPosition() + " for viewType = " + viewHolder.getItemViewType());
    }
}
