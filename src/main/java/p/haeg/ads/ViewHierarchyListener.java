package p.haeg.ads;

import android.view.View;
import android.view.ViewGroup;

import java.util.Objects;

/**
 * Wrapper around OnHierarchyChangeListener, to make sure we will listen for all relevant changes.
 */
public final class ViewHierarchyListener implements ViewGroup.OnHierarchyChangeListener {

    public ViewGroup.OnHierarchyChangeListener delegate;

    /**
     * Creates a new instance of ViewHierarchyListener.
     *
     * @param delegate The delegate to wrap.
     * @return The new instance of ViewHierarchyListener.
     */
    public static ViewHierarchyListener wrap(ViewGroup.OnHierarchyChangeListener delegate) {
        return new ViewHierarchyListener(delegate);
    }

    /**
     * Creates a new instance of ViewHierarchyListener.
     *
     * @param delegate The delegate to wrap.
     */
    public ViewHierarchyListener(ViewGroup.OnHierarchyChangeListener delegate) {
        // Null is rejected here, even though clearDelegate can later set the delegate to null,
        // which is why the callbacks check it.
        Objects.requireNonNull(delegate, "Delegate must not be null.");
        this.delegate = delegate;
    }

    @Override
    public void onChildViewAdded(View parent, View child) {
        if (delegate != null) {
            delegate.onChildViewAdded(parent, child);
        }

        // If it's another view group, re-attach this listener
        if (child instanceof ViewGroup) {
            ViewGroup viewGroup = (ViewGroup) child;
            // The listener is attached to each nested group so that views added deeper in the tree
            // are reported as well.
            viewGroup.setOnHierarchyChangeListener(this);

            // In case of dynamic modification, make sure child views are also attached
            for (int i = 0; i < viewGroup.getChildCount(); ++i) {
                // A group added with children already inside it gets no callback for them, so they
                // are walked and reported here.
                onChildViewAdded(viewGroup, viewGroup.getChildAt(i));
            }
        }
    }

    @Override
    public void onChildViewRemoved(View parent, View child) {
        if (child instanceof ViewGroup) {
            ViewGroup viewGroup = (ViewGroup) child;
            // Children are walked first and the group is detached, so nested views are reported as
            // removed and the removed group stops reporting to this listener.
            for (int i = 0; i < viewGroup.getChildCount(); ++i) {
                onChildViewRemoved(viewGroup, viewGroup.getChildAt(i));
            }
            viewGroup.setOnHierarchyChangeListener(null);
        }
        if (delegate != null) {
            delegate.onChildViewRemoved(parent, child);
        }
    }

    public void clearDelegate() {
        this.delegate = null;
    }
}
