/*
 * Forwards a click on a banner button to the fragment's onBannerButtonClick; the fragment is fixed
 * when the listener is made, and the clicked view is ignored.
 */
package app.ui.banner;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class BannerButtonClickListener implements View.OnClickListener {
  public final VendorListHostFragment fragment;

  public BannerButtonClickListener(VendorListHostFragment vendorListHostFragment) {
    this.fragment = vendorListHostFragment;
  }

  @Override // android.view.View.OnClickListener
  public final void onClick(View view) {
    VendorListHostFragment fragment = this.fragment;
    Intrinsics.checkNotNullParameter(fragment, "this$0");
    fragment.onBannerButtonClick();
  }
}
