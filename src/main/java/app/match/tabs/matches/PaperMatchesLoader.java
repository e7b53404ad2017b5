/*
 * Deferred step that puts a prepared row list on screen. When onRetry runs, it adds the ad banner
 * rows at the top, makes the list the adapter's items and redraws.
 */
package app.match.tabs.matches;

import app.matchdetail.nav.RetryListener;

import java.util.List;

public final class PaperMatchesLoader implements RetryListener {
    public final CompetitionMatchesFragment fragment;
    public final List rows;

    public PaperMatchesLoader(final CompetitionMatchesFragment fragment, final List rows) {
        this.fragment = fragment;
        this.rows = rows;
    }

    @Override
    public final void onRetry() {
        // The list is changed in place, so running onRetry again on the same loader adds a second
        // set of banner rows.
        rows.addAll(0, this.fragment.buildAdsBannerRows("livescores_paper_matches", true,
                fragment.remoteConfig.getConfig().DfpOtherBannerUnitId));
        final CompetitionMatchesFragment competitionMatchesFragment = this.fragment;
        competitionMatchesFragment.adapter.items = this.rows;
        competitionMatchesFragment.adapter.notifyDataSetChanged();
    }
}
