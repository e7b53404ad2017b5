/*
 * Holds the views of a panel whose root is a coordinator layout containing a nested vendor details
 * binding, and returns that coordinator as the root.
 */
package app.binding.layout;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

public final class CoordinatorPanelBinding implements ViewBinding {
    @NonNull
    public final VendorDetailsBinding detailsBinding;
    @NonNull
    public final CoordinatorLayout rootLayout;

    @NonNull
    @Override
    public View getRoot() {
        return this.rootLayout;
    }

    /**
     * Takes views that were already found elsewhere and only stores them; no lookup or null check
     * happens here.
     */
    public CoordinatorPanelBinding(@NonNull CoordinatorLayout rootView, @NonNull VendorDetailsBinding detailsBind) {
        this.rootLayout = rootView;
        this.detailsBinding = detailsBind;
    }
}
