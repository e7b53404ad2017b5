/*
 * On retry, puts the captured row list into the fragment's table adapter and has the adapter
 * redraw every row; both references are fixed at construction.
 */
package app.football.stats;

import app.matchdetail.nav.RetryListener;

import java.util.List;

public final class LineupsRowsRefresher implements RetryListener {
    public final StatsFragment fragment;
    public final List rows;

    public LineupsRowsRefresher(StatsFragment statsFragment, List list) {
        this.fragment = statsFragment;
        this.rows = list;
    }

    @Override
    public final void onRetry() {
        StatsFragment fragment = this.fragment;
        List list = this.rows;

        fragment.tableGroupAdapterSet.items = list;
        fragment.tableGroupAdapterSet.notifyDataSetChanged();
    }
}
