/*
 * Builds a fresh SDK list filter fragment each time the observed filter list changes, and stores
 * it on the search fragment without showing it. The new fragment gets a tag argument, the emitted
 * list as both its full and selected filter lists, the configuration, the SDK instance when the
 * view model has one, and a callback adapter bound to the search fragment.
 */
package app.ui.banner;

import android.os.Bundle;

import androidx.lifecycle.Observer;

import com.onetrust.otpublishers.headless.Public.DataModel.OTConfiguration;
import com.onetrust.otpublishers.headless.Public.OTPublishersHeadlessSDK;

import java.util.Collections;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class SdkFilterDataObserver implements Observer {
  public final VendorSearchFragment fragment;

  public SdkFilterDataObserver(VendorSearchFragment vendorSearchFragment) {
    this.fragment = vendorSearchFragment;
  }

  @Override // androidx.lifecycle.Observer
  public final void onChanged(Object obj) {
    VendorSearchFragment fragment = this.fragment;
    List list = (List) obj;
    Intrinsics.checkNotNullParameter(fragment, "this$0");
    Intrinsics.checkNotNullExpressionValue(list, "it");
    OTConfiguration otConfiguration = fragment.otConfiguration;
    SdkListFilterFragment filterFragment = new SdkListFilterFragment();
    Bundle bundle = new Bundle();
    bundle.putString("FRAGMENT_TAG", "OT_SDK_FILTER");
    filterFragment.setArguments(bundle);
    // Both lists are unmodifiable views over the same emitted list, so the selection starts as the
    // whole list, and later changes to that list show through.
    filterFragment.filterList = Collections.unmodifiableList(list);
    filterFragment.selectedFilterList = Collections.unmodifiableList(list);
    filterFragment.otConfiguration = otConfiguration;
    Intrinsics.checkNotNullExpressionValue(filterFragment, "newInstance(\n           \u2026figuration,\n            )");
    // Each emission replaces the filter fragment stored by the previous one.
    fragment.otSdkListFilterFragment = filterFragment;
    OTPublishersHeadlessSDK otPublishersHeadlessSDK = fragment.getViewModel().otPublishersHeadlessSDK;
    // Without an SDK instance, the new fragment's SDK field is left unset.
    if (otPublishersHeadlessSDK != null) {
      SdkListFilterFragment sdkFilterFragment = fragment.otSdkListFilterFragment;
      if (sdkFilterFragment == null) {
        Intrinsics.throwUninitializedPropertyAccessException("otSdkListFilterFragment");
        throw null;
      }
      sdkFilterFragment.otPublishersHeadlessSDK = otPublishersHeadlessSDK;
    }
    SdkListFilterFragment callbackTarget = fragment.otSdkListFilterFragment;
    if (callbackTarget == null) {
      Intrinsics.throwUninitializedPropertyAccessException("otSdkListFilterFragment");
      throw null;
    }
    callbackTarget.filterCallback = new FilterCallbackAdapter(fragment);
  }
}
