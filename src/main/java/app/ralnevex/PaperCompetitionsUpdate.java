/*
 * Deferred step that finishes showing the team's competition rows. When onRetry runs, it puts ad
 * banner rows ahead of the given list and makes that list the adapter's items. It then redraws the
 * whole adapter.
 */
package app.ralnevex;

import app.matchdetail.nav.RetryListener;

import java.util.List;

public final class PaperCompetitionsUpdate implements RetryListener {
    public final RalneVexFragment fragment;
    public final List competitions;

    @Override
    public final void onRetry() {
        RalneVexFragment fragment = this.fragment;
        List competitions = this.competitions;
        // addAll at index 0 puts the banner rows before the first competition row. The list passed
        // in is changed in place, so it must be mutable; the fragment passes the ArrayList it
        // built.
        competitions.addAll(0, fragment.buildAdsBannerRows("livescores_paper_competitions", false, fragment.remoteConfig.getConfig().DfpOtherBannerUnitId));
        RalneVexAdapter adapter = fragment.adapter;
        // The adapter now holds the same list object, not a copy, so later changes to that list
        // show up on the next refresh.
        adapter.items = competitions;
        adapter.notifyDataSetChanged();
    }

    public PaperCompetitionsUpdate(RalneVexFragment fragment, List competitions) {
        this.fragment = fragment;
        this.competitions = competitions;
    }
}
