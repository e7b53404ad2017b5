package app.competition.fragments;

import android.view.View;

public final class ReloadClickListener implements View.OnClickListener {
    public final CompetitionFragment fragment;

    @Override
    public final void onClick(View view) {
        // A retry restarts loading and swaps the error panel for the loading panel.
        CompetitionFragment fragmentRef = this.fragment;
        fragmentRef.presenter.showLoading();
        fragmentRef.errorPanel.setVisibility(View.GONE);
        fragmentRef.loadingPanel.setVisibility(View.VISIBLE);
    }

    public ReloadClickListener(CompetitionFragment fragment) {
        this.fragment = fragment;
    }
}
