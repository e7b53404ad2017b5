/*
 * A deferred task that, when onRetry runs, puts banner ad rows in front of a form row list and
 * shows the combined list in the fragment's adapter.
 */
package app.match.basket.delegates;

import app.matchdetail.nav.RetryListener;
import app.matchdetail.nav.ViewMarker;

import java.util.List;

public final class FormBannerInserter implements RetryListener {
    public final BasketFormFragment addBannerAds;
    public final List rows;

    @Override // app.matchdetail.nav.RetryListener
    public final void onRetry() {
        BasketFormFragment basketFragment = this.addBannerAds;
        // The stored list is changed in place, so each further onRetry call puts another set of
        // banner rows in front.
        List<ViewMarker> rows2 = this.rows;
        // Banner rows go in front of the form rows before the adapter is refreshed.
        rows2.addAll(0, basketFragment.buildAdsBannerRows("livescores_paper_form", true, basketFragment.remoteConfig.getConfig().DfpOtherBannerUnitId));
        BasketMatchAdapterBuilder adapter = basketFragment.adapter;
        adapter.items = rows2;
        adapter.notifyDataSetChanged();
    }

    public FormBannerInserter(BasketFormFragment basketFragment, List list) {
        this.addBannerAds = basketFragment;
        this.rows = list;
    }
}
