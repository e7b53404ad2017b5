/*
 * Observes the vendor list and hands each emitted list to the host's IAB vendor adapter, which
 * diffs it against the current list through submitList.
 */
package app.ui.banner;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.ListAdapter;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class VendorAdapterObserver implements Observer {
    public final ToggleHost fragment;

    @Override
    public final void onChanged(Object obj) {
        ToggleHost.Companion companion = ToggleHost.showFavourited;
        ToggleHost host = this.fragment;
        List list = (List) obj;
        Intrinsics.checkNotNullParameter(host, "this$0");
        ListAdapter iabVendorAdapter = host.iabVendorAdapter;
        // The adapter is assigned by VendorListObserver2; a list that arrives before that throws
        // instead of being dropped.
        if (iabVendorAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("iabVendorAdapter");
            throw null;
        }
        iabVendorAdapter.submitList(list);
    }

    public VendorAdapterObserver(ToggleHost fragment) {
        this.fragment = fragment;
    }
}
