/*
 * Opens the banner's policy link in a browser-capable intent path when the link view is clicked,
 * using the host fragment's context.
 */
package app.ui.banner;

import android.view.View;

import androidx.fragment.app.Fragment;

import consent.sdk.headless.internal.ui.property.BannerUIProperty;
import consent.sdk.headless.internal.util.StringUtils;
import kotlin.jvm.internal.Intrinsics;

public final class PolicyLinkClickListener implements View.OnClickListener {
  public final VendorListHostFragment fragment;
  public final BannerUIProperty otBannerUIProperty;

  public PolicyLinkClickListener(VendorListHostFragment vendorListHostFragment, BannerUIProperty bannerUIProperty) {
    this.fragment = vendorListHostFragment;
    this.otBannerUIProperty = bannerUIProperty;
  }

  @Override // android.view.View.OnClickListener
  public final void onClick(View view) {
    Fragment fragment = this.fragment;
    BannerUIProperty otBannerUIProperty = this.otBannerUIProperty;
    Intrinsics.checkNotNullParameter(fragment, "this$0");
    Intrinsics.checkNotNullParameter(otBannerUIProperty, "$otBannerUIProperty");
    // requireContext throws IllegalStateException if the fragment is no longer attached. The URL
    // is read at click time, so any change to the property's link before the click is used.
    StringUtils.openUrl(fragment.requireContext(), otBannerUIProperty.link.url);
  }
}
