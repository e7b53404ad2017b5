/*
 * Handles the banner's reject-all button in three steps: it logs the action through the view
 * model, dispatches a display-reason event to the fragment's listener, and then dismisses the
 * banner with the same source label.
 */
package app.ui.banner;

import android.view.View;

import app.consent.state.DisplayReasonState;
import kotlin.jvm.internal.Intrinsics;

public final class RejectAllClickListener implements View.OnClickListener {
  public final VendorListHostFragment fragment;

  public RejectAllClickListener(VendorListHostFragment vendorListHostFragment) {
    this.fragment = vendorListHostFragment;
  }

  @Override // android.view.View.OnClickListener
  public final void onClick(View view) {
    VendorListHostFragment fragment = this.fragment;
    Intrinsics.checkNotNullParameter(fragment, "this$0");
    fragment.getViewModel().logBannerAction("Banner - Reject All");
    fragment.eventHelper.dispatchEvent(new DisplayReasonState(4), fragment.eventListener);
    fragment.dismissBanner("Banner - Reject All");
  }
}
