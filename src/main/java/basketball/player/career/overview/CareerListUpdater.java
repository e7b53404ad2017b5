/*
 * When onRetry runs, prepends the fragment's ad banner rows to the given row list and makes that
 * list the career adapter's data.
 */
package basketball.player.career.overview;

import app.matchdetail.nav.RetryListener;

import java.util.List;

public final class CareerListUpdater implements RetryListener {
    public final CareerOverviewFragment fragment;
    public final List items;

    public CareerListUpdater(CareerOverviewFragment fragment, List rows) {
        this.fragment = fragment;
        this.items = rows;
    }

    @Override
    public void onRetry() {
        // Ad banner rows go in front of the career rows
        items.addAll(0, fragment.buildAdsBannerRows("livescores_paper_careeroverview", false, fragment.remoteConfig.getConfig().DfpOtherBannerUnitId));
        // The adapter takes this same list object, not a copy.
        fragment.careerAdapter.items = items;
        fragment.careerAdapter.notifyDataSetChanged();
    }
}
