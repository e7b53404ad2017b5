/*
 * Opens the details of one vendor when its row is clicked, handing the VendorListData captured at
 * construction to the host's showVendorDetails.
 */
package app.ui.banner;

import android.view.View;

import app.ui.model.VendorListData;

public final class VendorClickListener implements View.OnClickListener {
    public final ToggleHost owner;
    public final VendorListData vendorListData;

    public VendorClickListener(ToggleHost toggleHost, VendorListData vendorListData) {
        this.owner = toggleHost;
        this.vendorListData = vendorListData;
    }

    @Override 
    public final void onClick(View view) {
        this.owner.showVendorDetails(this.vendorListData);
    }
}
