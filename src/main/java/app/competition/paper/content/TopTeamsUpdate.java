/*
 * Pending task that installs a prepared row list in the fragment's adapter when onRetry runs.
 */
package app.competition.paper.content;

import app.matchdetail.nav.RetryListener;

import java.util.List;

public final class TopTeamsUpdate implements RetryListener {

    public final TopTeamsFragment fragment;
    public final List teams;

    public TopTeamsUpdate(TopTeamsFragment fragment, List teams) {
        this.fragment = fragment;
        this.teams = teams;
    }

    @Override
    public void onRetry() {
        TopTeamsFragment fragment = this.fragment;
        // The list is modified in place, so it must be mutable; the mapper supplies an ArrayList.
        List teams = this.teams;
        // Banner rows go in front of the team rows
        teams.addAll(0, fragment.buildAdsBannerRows(fragment.isVisibleToUser(), false, fragment.remoteConfig.getConfig().DfpOtherBannerUnitId));
        PaperContentAdapter adapter = fragment.adapter;
        // The adapter takes this same list object, including the prepended banner rows.
        adapter.items = teams;
        adapter.notifyDataSetChanged();
    }
}
