/*
 * Closes the vendor search fragment when the attached view is clicked, and the clicked view is
 * never read.
 */
package app.ui.banner;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class CloseClickListener implements View.OnClickListener {
    public final VendorSearchFragment fragment;

    public CloseClickListener(VendorSearchFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        VendorSearchFragment vendorSearchFragment = this.fragment;
        int unusedCode = VendorSearchFragment.STATE_CODE;
        Intrinsics.checkNotNullParameter(vendorSearchFragment, "this$0");
        // The fragment's own close() does all the closing work.
        vendorSearchFragment.close();
    }
}
