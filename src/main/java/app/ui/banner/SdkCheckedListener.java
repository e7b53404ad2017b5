/*
 * Checked-change listener bound to one SDK row of the vendor search screen. Each toggle forwards
 * the switch's new state, together with the SdkListData captured at construction, to the
 * fragment's onSdkToggled, ignoring which button fired.
 */
package app.ui.banner;

import android.widget.CompoundButton;

import app.vendor.model.SdkListData;

import kotlin.jvm.internal.Intrinsics;

public final class SdkCheckedListener implements CompoundButton.OnCheckedChangeListener {
    public final VendorSearchFragment sdkFragment;
    public final SdkListData sdkListData;

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        int listMode = VendorSearchFragment.LIST_MODE;
        VendorSearchFragment searchFragment = this.sdkFragment;
        SdkListData sdkListData = this.sdkListData;
        // Both captured values must be non-null; these checks throw before the fragment is called.
        Intrinsics.checkNotNullParameter(searchFragment, "this$0");
        Intrinsics.checkNotNullParameter(sdkListData, "$sdkListData");
        searchFragment.onSdkToggled(isChecked, sdkListData);
    }

    public SdkCheckedListener(VendorSearchFragment sdkFragment, SdkListData sdkListData) {
        this.sdkFragment = sdkFragment;
        this.sdkListData = sdkListData;
    }
}
