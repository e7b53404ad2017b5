/*
 * Holds a batch of rows for the odds fragment. When onRetry runs, it swaps them into the
 * fragment's adapter and redraws the whole list.
 */
package app.betting.rows;

import app.matchdetail.nav.RetryListener;

import java.util.List;

public final class BettingUpdateTask implements RetryListener {
    public final BettingFragment fragment;
    public final List items;

    public BettingUpdateTask(BettingFragment fragment, List items) {
        this.fragment = fragment;
        this.items = items;
    }

    @Override public final void onRetry() {
        fragment.adapter.setDisplayableItems(items);
        fragment.adapter.notifyDataSetChanged();
    }
}
