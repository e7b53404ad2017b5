/*
 * Implements the retry callback used to show a prepared row list: it inserts banner-ad rows at the
 * front of the match rows and assigns that list to the fragment's adapter. It then calls
 * refreshList so the list redraws and scrolls.
 */
package basketball.team.matches;

import app.matchdetail.nav.RetryListener;

import java.util.List;

final public class PaperMatchesUpdater implements RetryListener {
    public final TeamMatchesFragment fragment;
    public final List matches;

    public PaperMatchesUpdater(final TeamMatchesFragment fragment, final List matches) {
        this.fragment = fragment;
        this.matches = matches;
    }

    @Override
    public void onRetry() {
        final TeamMatchesFragment fragment = this.fragment;

        final List rows = matches;

        // This changes the list given to the constructor in place, so the banner rows end up ahead
        // of every title and match row.
        rows.addAll(0, fragment.buildAdsBannerRows(
                "livescores_paper_matches",
                false,
                        fragment.remoteConfig.getConfig().DfpOtherBannerUnitId));

        fragment.adapter.items = rows;
        fragment.refreshList();
    }
}
