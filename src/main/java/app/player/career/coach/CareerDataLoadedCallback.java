/*
 * Applies a loaded list of coach career rows to the fragment. When it runs, it puts ad banner rows
 * at the front of the list, makes that list the adapter's items and has the adapter redraw
 * everything.
 */
package app.player.career.coach;

import app.matchdetail.nav.RetryListener;

import java.util.List;

public final class CareerDataLoadedCallback implements RetryListener {
    public final CareerFragment fragment;
    public final List items;

    @Override
    public final void onRetry() {
        CareerFragment careerFragment = this.fragment;
        List list = this.items;
        // The list given to the constructor is changed in place, so the adapter ends up holding
        // that same list object.
        list.addAll(0, careerFragment.buildAdsBannerRows("livescores_paper_careeroverview", false, careerFragment.remoteConfig.getConfig().DfpOtherBannerUnitId));
        CoachCareerAdapter coachCareerAdapter = careerFragment.adapter;
        coachCareerAdapter.items = list;
        coachCareerAdapter.notifyDataSetChanged();
    }

    public CareerDataLoadedCallback(CareerFragment fragment, List items) {
        this.fragment = fragment;
        this.items = items;
    }
}
