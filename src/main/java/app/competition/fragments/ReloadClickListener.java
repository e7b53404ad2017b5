package app.competition.fragments;

import android.view.View;

public final class ReloadClickListener implements View.OnClickListener {
    public final CompetitionFragment fragment;

    @Override
    public final void onClick(View view) {
        // A retry restarts loading and swaps the error panel for the loading panel. The values 8
        // and 0 are GONE and VISIBLE.
        CompetitionFragment fragmentRef = this.fragment;
        fragmentRef.presenter.showLoading();
        fragmentRef.errorPanel.setVisibility(8);
        fragmentRef.loadingPanel.setVisibility(0);
    }

    public ReloadClickListener(CompetitionFragment fragment) {
        this.fragment = fragment;
    }
}
