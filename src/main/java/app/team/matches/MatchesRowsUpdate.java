/*
 * Deferred matches-tab update from MatchesFragment.loadRows that puts ad banners ahead of the rows
 * and installs them in the adapter.
 */
package app.team.matches;

import app.matchdetail.nav.RetryListener;

import java.util.List;

public final class MatchesRowsUpdate
    implements RetryListener {
    public final MatchesFragment fragment;
    public final List rows;

    public MatchesRowsUpdate(MatchesFragment matchesFragment, List list) {
        this.fragment = matchesFragment;
        this.rows = list;
    }

    @Override
    public final void onRetry() {
        MatchesFragment matchesFragment = this.fragment;
        List list = this.rows;
        list.addAll(0, matchesFragment.buildAdsBannerRows("livescores_paper_matches", false, matchesFragment.remoteConfig.getConfig().DfpOtherBannerUnitId));
        matchesFragment.adapter.items = list;
        // refresh runs after the banners are inserted, so the scroll to the last title counts
        // them.
        matchesFragment.refresh();
    }
}
