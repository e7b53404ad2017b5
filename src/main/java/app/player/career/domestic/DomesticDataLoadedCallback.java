/*
 * Applies loaded domestic league rows to the fragment's adapter. Banner rows for the
 * domesticleague ad page go at the start of the list, which then becomes the adapter's items
 * before a full redraw.
 */
package app.player.career.domestic;

import app.matchdetail.nav.RetryListener;

import java.util.List;

public final class DomesticDataLoadedCallback implements RetryListener {
    public final DomesticLeagueFragment fragment;
    public final List items;

    @Override
    public final void onRetry() {
        DomesticLeagueFragment domesticLeagueFragment = this.fragment;
        List list = this.items;
        // Inserting at index 0 changes the caller's list itself, and the adapter keeps that same
        // list object.
        list.addAll(0, domesticLeagueFragment.buildAdsBannerRows("livescores_paper_domesticleague", false, domesticLeagueFragment.remoteConfig.getConfig().DfpOtherBannerUnitId));
        DomesticLeagueAdapter domesticLeagueAdapter = domesticLeagueFragment.adapter;
        domesticLeagueAdapter.items = list;
        domesticLeagueAdapter.notifyDataSetChanged();
    }

    public DomesticDataLoadedCallback(DomesticLeagueFragment fragment, List items) {
        this.fragment = fragment;
        this.items = items;
    }
}
