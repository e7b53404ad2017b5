/*
 * Pending task that puts a tables row list into the adapter after inserting the tables ad banner
 * rows at the start of that list.
 */
package app.basket.tables;

import app.matchdetail.nav.RetryListener;

import java.util.List;

public final class PaperTablesLoader implements RetryListener {
    public final PaperTablesFragment fragment;
    public final List items;

    @Override
    public final void onRetry() {
        PaperTablesFragment paperTablesFragment = this.fragment;
        List list = this.items;
        // The banner rows are inserted into the passed list in place, ahead of the first table
        // row.
        list.addAll(0, paperTablesFragment.buildAdsBannerRows("livescores_paper_tables", false, paperTablesFragment.remoteConfig.getConfig().DfpOtherBannerUnitId));
        BasketMatchSummaryAdapter basketMatchSummaryAdapter = paperTablesFragment.adapter;
        // The adapter takes that same list object, not a copy, and is then told to redraw.
        basketMatchSummaryAdapter.items = list;
        basketMatchSummaryAdapter.notifyDataSetChanged();
    }

    public PaperTablesLoader(PaperTablesFragment paperTablesFragment, List list) {
        this.fragment = paperTablesFragment;
        this.items = list;
    }
}
