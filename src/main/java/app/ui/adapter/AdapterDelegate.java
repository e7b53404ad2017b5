/*
 * Handles one view type for a delegating RecyclerView adapter: subclasses decide whether they
 * match an item at a position, create and bind its holder, and may override the attach and detach
 * hooks, which do nothing by default.
 */
package app.ui.adapter;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public abstract class AdapterDelegate<T> {
    public abstract void bindViewHolder(@NonNull T item, int position, @NonNull BindableViewHolder holder);

    public abstract boolean isForViewType(@NonNull T item, int position);

    public void onAttached(RecyclerView recyclerView) {
    }

    public void onDetached(RecyclerView recyclerView) {
    }

    public void onViewAttached(@NonNull BindableViewHolder holder) {
    }

    public void onViewDetached(BindableViewHolder holder) {
    }

    @NonNull
    public abstract BindableViewHolder createViewHolder(@NonNull ViewGroup parent);
}
