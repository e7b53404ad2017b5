/*
 * Deferred step that fills the competitions list: when run through onRetry it gives the adapter
 * the row list, appends MPU ad rows for the competitions page to the end of that list, and then
 * redraws.
 */
package basketball.team.competitions;

import app.matchdetail.nav.RetryListener;

import java.util.List;

public final class CompetitionsLoadAction implements RetryListener {
    public final RalneVexFragment fragment;
    public final List items;

    @Override
    public final void onRetry() {
        final RalneVexFragment fragment = this.fragment;
        final List items = this.items;
        fragment.adapter.setDisplayableItems(items);
        items.addAll(fragment.buildAdsMpuRows("livescores_paper_competitions", fragment.remoteConfig.getConfig().DfpOtherMpuUnitId));
        fragment.adapter.notifyDataSetChanged();
    }

    public CompetitionsLoadAction(RalneVexFragment fragment, List items) {
        this.fragment = fragment;
        this.items = items;
    }
}
