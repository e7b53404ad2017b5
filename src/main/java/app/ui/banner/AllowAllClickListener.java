/*
 * Handles a tap on the banner's allow-all button by working through the host fragment. It logs the
 * interaction, dispatches a DisplayReasonState built with 3 to the fragment's event listener, and
 * then closes the banner, using the same label for both the log and the close.
 */
package app.ui.banner;

import android.view.View;

import app.consent.state.DisplayReasonState;

import kotlin.jvm.internal.Intrinsics;

public final class AllowAllClickListener implements View.OnClickListener {
    public final VendorListHostFragment fragment;

    @Override
    public final void onClick(View view) {
        VendorListHostFragment hostFragment = this.fragment;
        VendorListHostFragment.Companion companion = VendorListHostFragment.COMPANION;
        Intrinsics.checkNotNullParameter(hostFragment, "this$0");
        hostFragment.getAnalyticsViewModel().logInteraction("Banner - Allow All");
        hostFragment.eventDispatcher.dispatch(new DisplayReasonState(3), hostFragment.eventListener);
        hostFragment.closeBanner("Banner - Allow All");
    }

    public AllowAllClickListener(VendorListHostFragment fragment) {
        this.fragment = fragment;
    }
}
