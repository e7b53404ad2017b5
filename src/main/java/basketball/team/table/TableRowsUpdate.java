package basketball.team.table;

import app.matchdetail.nav.RetryListener;

import java.util.List;

// Puts the ad banner rows in front of the table rows and hands them to the adapter
public final class TableRowsUpdate implements RetryListener
{
    /**
     * Deferred task that adds the ad rows in front of the table rows when the fragment runs it.
     */
    public final TableFragment fragment;
    public final List rows;

    public TableRowsUpdate(TableFragment tableFragment, List list) {
        this.fragment = tableFragment;
        this.rows = list;
    }

    public final void onRetry() {
        TableFragment tableFragment = this.fragment;
        List rowList = this.rows;
        // The ad rows are inserted into the stored list itself, so running this twice would add
        // the banners twice.
        rowList.addAll(0, tableFragment.buildAdsBannerRows("livescores_paper_tables", false, tableFragment.remoteConfig.getConfig().DfpOtherBannerUnitId));
        TableGroupSection adapter = tableFragment.adapter;
        // The adapter takes the same list object rather than a copy.
        adapter.items = rowList;
        adapter.notifyDataSetChanged();
    }
}
