/*
 * Pending task that adds ad rows to the squad rows and hands the result to the adapter. onRetry
 * inserts the banner rows at index 0 of the stored list, changing that list in place. If
 * buildAdsBannerRows returns two rows and there are five squad rows, the adapter gets seven items,
 * with the ads first.
 */
package team.squad;

import app.matchdetail.nav.RetryListener;

import java.util.List;

public final class SquadListUpdater implements RetryListener {

    public final SquadFragment fragment;
    public final List items;

    public SquadListUpdater(SquadFragment fragment, List items) {
        this.fragment = fragment;
        this.items = items;
    }

    @Override
    public final void onRetry() {
        SquadFragment squadFragment = fragment;
        List squadItems = items;
        squadItems.addAll(0, squadFragment.buildAdsBannerRows("livescores_paper_squad", false, squadFragment.remoteConfig.getConfig().DfpOtherBannerUnitId));
        PaperSquadAdapter adapter = squadFragment.adapter;
        adapter.items = squadItems;
        adapter.notifyDataSetChanged();
    }
}
