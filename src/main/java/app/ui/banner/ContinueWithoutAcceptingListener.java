/*
 * Closes the vendor-list banner when the continue-without-accepting control is clicked, passing
 * true and a fixed event label to the host's dismissBanner.
 */
package app.ui.banner;

import android.view.View;

public final class ContinueWithoutAcceptingListener implements View.OnClickListener {
    public final VendorListHostFragment owner;

    public ContinueWithoutAcceptingListener(VendorListHostFragment vendorListHostFragment) {
        this.owner = vendorListHostFragment;
    }

    @Override 
    public final void onClick(View view) {
        this.owner.dismissBanner(true, "Banner - Continue Without Accepting");
    }
}
