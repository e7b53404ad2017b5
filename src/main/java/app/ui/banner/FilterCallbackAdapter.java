/*
 * Serves as the SDK list filter callback for the VendorSearchFragment it was created with.
 */
package app.ui.banner;

public final class FilterCallbackAdapter implements SdkListFilterFragment.FilterCallback {
  public final VendorSearchFragment fragment;

  public FilterCallbackAdapter(VendorSearchFragment vendorSearchFragment) {
    this.fragment = vendorSearchFragment;
  }
}
