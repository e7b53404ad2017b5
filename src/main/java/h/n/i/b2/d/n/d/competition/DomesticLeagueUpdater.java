package h.n.i.b2.d.n.d.competition;

import app.matchdetail.nav.RetryListener;

import java.util.List;

public final class DomesticLeagueUpdater implements RetryListener {

    public final DomesticLeagueFragment fragment;
    public final List rows;

    public DomesticLeagueUpdater(DomesticLeagueFragment fragment, List rows) {
        this.fragment = fragment;
        this.rows = rows;
    }

    // Puts the ad banner rows in front of the content rows and hands them to the adapter.
    @Override
    public void onRetry() {
        rows.addAll(0, fragment.buildAdsBannerRows("livescores_paper_domesticleague", false,
                fragment.remoteConfig.getConfig().DfpOtherBannerUnitId));
        fragment.adapter.items = rows;
        fragment.adapter.notifyDataSetChanged();
    }

}
