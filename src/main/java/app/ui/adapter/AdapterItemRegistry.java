package app.ui.adapter;

import android.util.SparseArray;

/**
 * Holds the delegates of a DelegateAdapter keyed by view type. A delegate's view type is the first
 * free key when it is added, so delegates added in order get 0, 1, 2...; the first delegate that
 * accepts an item decides its view type.
 */
public class AdapterItemRegistry<T> {
    public final SparseArray<AdapterDelegate<T>> delegates = new SparseArray<>();

    @SuppressWarnings("unchecked")
    public AdapterItemRegistry<T> addDelegate(AdapterDelegate delegate) {
        // The search starts at the current count and skips taken keys, so adding never replaces an
        // existing delegate.
        int viewType = delegates.size();
        while (delegates.get(viewType) != null) {
            viewType++;
        }
        delegates.put(viewType, delegate);
        return this;
    }

    public int getItemViewType(T items, int position) {
        // SparseArray keeps keys in ascending order, so when two delegates accept an item the
        // lower view type wins.
        for (int i = 0; i < delegates.size(); i++) {
            if (delegates.valueAt(i).isForViewType(items, position)) {
                return delegates.keyAt(i);
            }
        }
        // Every item must be claimed by some delegate, or this throws.
        throw new NullPointerException("No AdapterDelegate added that matches position = " + position + " in data source");
    }

    public AdapterDelegate<T> getDelegateForViewType(int viewType) {
        // This returns null for a view type that was never registered.
        return delegates.get(viewType);
    }
}
