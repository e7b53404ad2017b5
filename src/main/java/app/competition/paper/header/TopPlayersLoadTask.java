/*
 * Retry action that inserts banner ad rows at the front of the given player rows and makes that
 * same list the fragment's adapter items.
 */
package app.competition.paper.header;

import app.matchdetail.nav.RetryListener;

import java.util.List;

public final class TopPlayersLoadTask implements RetryListener {

  public final List players;

  public final TopPlayersFragment fragment;

  public TopPlayersLoadTask(TopPlayersFragment topPlayersFragment, List list) {
    this.fragment = topPlayersFragment;
    this.players = list;
  }

  @Override
  public final void onRetry() {
    List rows = players;
    // The list passed in is changed in place, so it must be mutable.
    rows.addAll(
        0,
        fragment.buildAdsBannerRows(
            "livescores_paper_topplayers",
            false,
            fragment.remoteConfig.getConfig().DfpOtherBannerUnitId));
    PaperHeaderAdapter adapter = fragment.adapter;
    adapter.items = rows;
    adapter.notifyDataSetChanged();
  }
}
