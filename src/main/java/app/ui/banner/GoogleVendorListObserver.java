/*
 * Pushes each emitted list of Google vendors into the host's Google vendor adapter.
 */
package app.ui.banner;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.ListAdapter;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class GoogleVendorListObserver implements Observer {
  public final ToggleHost host;

  public GoogleVendorListObserver(ToggleHost toggleHost) {
    this.host = toggleHost;
  }

  @Override // androidx.lifecycle.Observer
  public final void onChanged(Object obj) {
    ToggleHost host = this.host;
    List list = (List) obj;
    Intrinsics.checkNotNullParameter(host, "this$0");
    ListAdapter googleVendorAdapter = host.googleVendorAdapter;
    // The adapter must be set before any list arrives; an unset adapter raises an
    // uninitialized-property exception, and the following throw null never executes.
    if (googleVendorAdapter == null) {
      Intrinsics.throwUninitializedPropertyAccessException("googleVendorAdapter");
      throw null;
    }
    googleVendorAdapter.submitList(list);
  }
}
