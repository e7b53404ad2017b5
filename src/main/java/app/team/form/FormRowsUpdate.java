/*
 * Deferred form-tab update from FormFragment.loadRows that, when run, shows the rows behind ad
 * banners in the adapter.
 */
package app.team.form;

import app.matchdetail.nav.RetryListener;

import java.util.List;

public final class FormRowsUpdate
    implements RetryListener {
    public final FormFragment fragment;
    public final List rows;

    public FormRowsUpdate(FormFragment formFragment, List list) {
        this.fragment = formFragment;
        this.rows = list;
    }

    @Override
    public final void onRetry() {
        FormFragment formFragment = this.fragment;
        List list = this.rows;
        // Banners are inserted at index 0 of the passed list itself, ahead of the form header.
        list.addAll(0, formFragment.buildAdsBannerRows("livescores_paper_form", false, formFragment.remoteConfig.getConfig().DfpOtherBannerUnitId));
        FormAdapter formAdapter = formFragment.adapter;
        formAdapter.items = list;
        formAdapter.notifyDataSetChanged();
    }
}
