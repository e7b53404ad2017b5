/*
 * Deferred update: when onRetry runs, it swaps the fragment adapter's items for the captured table
 * rows and redraws the list.
 */
package app.tables.screen;

import app.matchdetail.nav.RetryListener;

import java.util.List;

public final class TableAdapterUpdater implements RetryListener {
  public final PaperTablesFragment fragment;
  public final List items;

  public TableAdapterUpdater(PaperTablesFragment fragment, List items) {
    this.fragment = fragment;
    this.items = items;
  }

  @Override
  public final void onRetry() {
    TeamStatsDelegateAdapter adapter = this.fragment.adapter;
    adapter.items = this.items;
    adapter.notifyDataSetChanged();
  }
}
