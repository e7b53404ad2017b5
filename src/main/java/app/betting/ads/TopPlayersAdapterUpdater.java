/*
 * Deferred update: when its onRetry runs, it replaces the fragment adapter's items with the
 * captured list and redraws it.
 */
package app.betting.ads;

import app.matchdetail.nav.RetryListener;

import java.util.List;

public final class TopPlayersAdapterUpdater implements RetryListener {
  public final PaperTopPlayersFragment fragment;
  public final List items;

  public TopPlayersAdapterUpdater(PaperTopPlayersFragment fragment, List items) {
    this.fragment = fragment;
    this.items = items;
  }

  @Override
  public final void onRetry() {
    // Needs the fragment's adapter to exist by then.
    TopPlayersAdapter topPlayersAdapter = this.fragment.adapter;
    topPlayersAdapter.items = this.items;
    topPlayersAdapter.notifyDataSetChanged();
  }
}
