/*
 * Deferred step that shows the form rows: onRetry inserts the form page's banner ad rows at index
 * 0, so the ads come before the matches, then gives the list to the adapter and redraws it.
 */
package basketball.team.form;

import app.matchdetail.nav.RetryListener;

import java.util.List;

public final class FormLoadAction implements RetryListener {
    public final TeamFormFragment fragment;
    public final List items;

    @Override
    public final void onRetry() {
        final TeamFormFragment fragment = this.fragment;
        final List items = this.items;
        items.addAll(0, fragment.buildAdsBannerRows("livescores_paper_form", false, fragment.remoteConfig.getConfig().DfpOtherBannerUnitId));
        final FormAdapter adapter = fragment.adapter;
        adapter.items = items;
        adapter.notifyDataSetChanged();
    }

    public FormLoadAction(TeamFormFragment fragment, List items) {
        this.fragment = fragment;
        this.items = items;
    }
}
