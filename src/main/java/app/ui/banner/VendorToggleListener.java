/*
 * Forwards each change of a vendor's consent switch to the host. OTLogger.a is first called with a
 * message carrying the new state. Then onVendorConsentChanged receives that state along with the
 * VendorListData captured at construction.
 */
package app.ui.banner;

import android.widget.CompoundButton;

import com.onetrust.otpublishers.headless.Internal.Log.OTLogger;

import app.ui.model.VendorListData;

public final class VendorToggleListener implements CompoundButton.OnCheckedChangeListener {
    public final ToggleHost owner;
    public final VendorListData vendorListData;

    public VendorToggleListener(ToggleHost toggleHost, VendorListData vendorListData) {
        this.owner = toggleHost;
        this.vendorListData = vendorListData;
    }

    @Override 
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        OTLogger.a(3, "OneTrust", "onCreateViewSetOnCheckedChangeListener " + isChecked);
        this.owner.onVendorConsentChanged(isChecked, this.vendorListData);
    }
}
