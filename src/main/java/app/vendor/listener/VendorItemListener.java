/*
 * Forwards a vendor item's selection change to the owning module, but only when the item's mode
 * matches the module's current vendor mode.
 */
package app.vendor.listener;

import com.onetrust.otpublishers.headless.Public.uiutils.OTVendorUtils;

import app.consent.storage.GroupListAdapter;

import kotlin.jvm.internal.Intrinsics;

public final class VendorItemListener implements OTVendorUtils.ItemListener {
    public final ApplicationModule owner;

    @Override
    public final void onItemClick(String vendorMode, boolean isSelected) {
        // areEqual is a null-safe equality check, so a click with a different mode is ignored.
        if (Intrinsics.areEqual(GroupListAdapter.requireValue(this.owner.currentVendorMode), vendorMode)) {
            this.owner.selectionState.setValue(isSelected);
        }
    }

    public VendorItemListener(ApplicationModule owner) {
        this.owner = owner;
    }
}
