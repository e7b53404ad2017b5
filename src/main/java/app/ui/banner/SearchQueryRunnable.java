/*
 * Restores the view model's saved search query into the search view and submits it, so the results
 * are filtered again.
 */
package app.ui.banner;

import app.binding.layout.FilterPanelBinding;
import kotlin.jvm.internal.Intrinsics;

public final class SearchQueryRunnable implements Runnable {
  public final VendorSearchFragment fragment;

  public SearchQueryRunnable(VendorSearchFragment vendorSearchFragment) {
    this.fragment = vendorSearchFragment;
  }

  @Override // java.lang.Runnable
  public final void run() {
    VendorSearchFragment fragment = this.fragment;
    Intrinsics.checkNotNullParameter(fragment, "this$0");
    FilterPanelBinding binding = fragment.binding;
    // The binding must still exist when this runs; after the view is destroyed, this check throws.
    Intrinsics.checkNotNull(binding);
    binding.searchPanel.searchView.setQuery(fragment.getViewModel().searchQuery, true);
  }
}
