/*
 * Receives the chosen filter map, stores it in the view model, and then refreshes the host's
 * filter indicator.
 */
package app.ui.banner;

import java.util.Map;

import app.consent.storage.BoolParser;
import kotlin.jvm.internal.Intrinsics;

public final class FilterResultHandler implements VendorFilterFragment.FilterListener {
  public final ToggleHost host;

  public final void onFilterApplied(Map map) {
    ToggleHost host = this.host;
    Intrinsics.checkNotNullParameter(host, "this$0");
    Intrinsics.checkNotNullParameter(map, "selectedMap");
    host.getViewModel().applyFilterMap(map);
    // The first flag is true when any filter was chosen. filterState is read after applyFilterMap,
    // so it reflects that call.
    host.updateFilterState(!map.isEmpty(), BoolParser.parse(host.getViewModel().filterState));
  }

  public FilterResultHandler(ToggleHost toggleHost) {
    this.host = toggleHost;
  }
}
