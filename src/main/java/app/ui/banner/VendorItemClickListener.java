/*
 * Opens the details of one vendor when its list row is clicked.
 */
package app.ui.banner;

import android.view.View;

import consent.sdk.headless.internal.ui.model.VendorListData;
import kotlin.jvm.internal.Intrinsics;

public final class VendorItemClickListener implements View.OnClickListener {
  public final ToggleHost host;
  public final VendorListData vendorListData;

  /**
   * The vendor data is captured when the listener is attached to a row, so a click shows that
   * row's vendor as it was at binding.
   */
  public VendorItemClickListener(ToggleHost toggleHost, VendorListData vendorListData) {
    this.host = toggleHost;
    this.vendorListData = vendorListData;
  }

  @Override // android.view.View.OnClickListener
  public final void onClick(View view) {
    ToggleHost host = this.host;
    VendorListData vendorListData = this.vendorListData;
    Intrinsics.checkNotNullParameter(host, "this$0");
    Intrinsics.checkNotNullParameter(vendorListData, "$vendorListData");
    host.showVendorDetails(vendorListData);
  }
}
