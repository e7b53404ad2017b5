/*
 * On a click, shows the host's vendor filter dialog unless it is already added. It first sets the
 * dialog's list type from the view model's vendorFilter and then shows it under the tag
 * OT_VENDOR_FILTER.
 */
package app.ui.banner;

import android.view.View;

import androidx.fragment.app.DialogFragment;

import app.consent.storage.BoolParser;
import kotlin.jvm.internal.Intrinsics;

public final class VendorFilterClickListener implements View.OnClickListener {
    public final ToggleHost fragment;

    public VendorFilterClickListener(ToggleHost fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        ToggleHost host = fragment;
        ToggleHost.Companion companion = ToggleHost.Companion;
        Intrinsics.checkNotNullParameter(host, "this$0");
        VendorFilterFragment vendorFilterFragment = host.purposeListFragment;
        // If purposeListFragment is read before it is assigned, an uninitialized-property
        // exception is thrown instead of going on with null.
        if (vendorFilterFragment == null) {
            Intrinsics.throwUninitializedPropertyAccessException("purposeListFragment");
            throw null;
        }
        // This check stops a second tap from showing the dialog again while it is still attached.
        if (!vendorFilterFragment.isAdded()) {
            vendorFilterFragment.listType = BoolParser.parse(host.getViewModel().vendorFilter);
            DialogFragment dialogFragment = host.purposeListFragment;
            if (dialogFragment != null) {
                dialogFragment.show(host.getParentFragmentManager(), "OT_VENDOR_FILTER");
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("purposeListFragment");
                throw null;
            }
        }
    }
}
