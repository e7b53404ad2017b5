/*
 * Sends each emitted vendor list to the search fragment's vendor adapter.
 */
package app.ui.banner;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.ListAdapter;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class VendorListObserver implements Observer {
  public final VendorSearchFragment fragment;

  public VendorListObserver(VendorSearchFragment vendorSearchFragment) {
    this.fragment = vendorSearchFragment;
  }

  @Override // androidx.lifecycle.Observer
  public final void onChanged(Object obj) {
    VendorSearchFragment fragment = this.fragment;
    List list = (List) obj;
    Intrinsics.checkNotNullParameter(fragment, "this$0");
    ListAdapter vendorAdapter = fragment.vendorAdapter;
    // Unlike the general and Google list observers, this one tolerates a missing adapter: lists
    // emitted before it is set are simply dropped.
    if (vendorAdapter != null) {
      vendorAdapter.submitList(list);
    }
  }
}
