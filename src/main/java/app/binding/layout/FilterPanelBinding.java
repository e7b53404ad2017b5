/*
 * Groups the views of a panel whose coordinator root holds a nested vendor list binding and a
 * second coordinator used as a bottom bar; getRoot returns the outer coordinator, not the bar.
 */
package app.binding.layout;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

public final class FilterPanelBinding implements ViewBinding {
    @NonNull
    public final VendorListBinding contentBinding;
    @NonNull
    public final CoordinatorLayout bottomBar;
    @NonNull
    public final CoordinatorLayout rootLayout;

    @NonNull
    @Override
    public View getRoot() {
        return this.rootLayout;
    }

    /**
     * Arguments are matched by position, so passing the two coordinators the other way round would
     * swap the root and the bar without any error.
     */
    public FilterPanelBinding(@NonNull CoordinatorLayout root, @NonNull VendorListBinding content, @NonNull CoordinatorLayout bottommBar) {
        this.rootLayout = root;
        this.contentBinding = content;
        this.bottomBar = bottommBar;
    }
}
