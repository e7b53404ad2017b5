/*
 * Holds a fragment and a ready row list; onRetry puts that list into the fragment's adapter and
 * redraws every row.
 */
package ui.headtohead.paper;

import app.matchdetail.nav.RetryListener;

import java.util.List;

public final class MatchListUpdate implements RetryListener {
    public final PaperHeadToHeadFragment owner;
    public final List items;

    public MatchListUpdate(PaperHeadToHeadFragment owner, List items) {
        this.owner = owner;
        this.items = items;
    }

    @Override
    public final void onRetry() {
        owner.adapter.items = items;
        owner.adapter.notifyDataSetChanged();
    }
}
