/*
 * Deferred step that shows head-to-head rows. onRetry prepends ad banner rows to the held list in
 * place, then makes that same list the adapter's items and notifies a full change. Because the
 * list is mutated, it must be mutable; the fragment passes a fresh ArrayList.
 */
package app.basketball.match.headtohead;

import app.matchdetail.nav.RetryListener;

import java.util.List;

public final class HeadToHeadUpdate implements RetryListener {
    public final BasketHeadToHeadFragment fragment;
    public final List rows;

    @Override
    public final void onRetry() {
        BasketHeadToHeadFragment fragment = this.fragment;
        List rows = this.rows;
        rows.addAll(0, fragment.buildAdsBannerRows("livescores_paper_headtohead", true, fragment.remoteConfig.getConfig().DfpOtherBannerUnitId));
        HeadToHeadDelegates delegates = fragment.adapter;
        delegates.items = rows;
        delegates.notifyDataSetChanged();
    }

    public HeadToHeadUpdate(BasketHeadToHeadFragment fragment, List rows) {
        this.fragment = fragment;
        this.rows = rows;
    }
}
