/*
 * Pushes each emitted list of general vendors into the host's general vendor adapter.
 */
package app.ui.banner;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.ListAdapter;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class GeneralVendorListObserver implements Observer {
  public final ToggleHost host;

  public GeneralVendorListObserver(ToggleHost toggleHost) {
    this.host = toggleHost;
  }

  @Override // androidx.lifecycle.Observer
  public final void onChanged(Object obj) {
    ToggleHost host = this.host;
    List list = (List) obj;
    Intrinsics.checkNotNullParameter(host, "this$0");
    ListAdapter generalVendorAdapter = host.generalVendorAdapter;
    // The adapter must be assigned before the first emission; otherwise this throws an
    // uninitialized-property exception, and the throw null after it is never reached.
    if (generalVendorAdapter == null) {
      Intrinsics.throwUninitializedPropertyAccessException("generalVendorAdapter");
      throw null;
    }
    generalVendorAdapter.submitList(list);
  }
}
