/*
 * Handles a click on the all-vendors consent toggle. It reads the toggle's checked state and
 * passes it, with the list mode derived from the view model's vendor mode, to the SDK's local
 * all-vendors consent update. It then has the view model refresh its vendors.
 */
package app.ui.banner;

import android.view.View;

import app.binding.layout.VendorDetailsBinding;
import app.consent.storage.BoolParser;
import app.vendor.listener.VendorsViewModel;

import com.onetrust.otpublishers.headless.Public.OTPublishersHeadlessSDK;

public final class AllVendorsToggleListener implements View.OnClickListener {
    public final ToggleHost owner;
    public final VendorDetailsBinding toggleBinding;

    public AllVendorsToggleListener(ToggleHost toggleHost, VendorDetailsBinding vendorDetailsBinding) {
        this.owner = toggleHost;
        this.toggleBinding = vendorDetailsBinding;
    }

    @Override 
    public final void onClick(View view) {
        boolean isChecked = this.toggleBinding.allConsentToggle.isChecked();
        VendorsViewModel viewModel = this.owner.getViewModel();
        OTPublishersHeadlessSDK sdk = viewModel.otSdk;
        if (sdk != null) {
            sdk.updateAllVendorsConsentLocal(BoolParser.vendorListModeOf(viewModel.vendorMode), isChecked);
        }
        // The refresh runs even when no SDK is set, so the list is rebuilt whether or not any
        // consent was written.
        viewModel.refreshVendors();
    }
}
