package app.explore.teamlist;

import android.view.View;

final class RetryClickListener implements View.OnClickListener {
    private final ExploreTeamFragment fragment;
    RetryClickListener(ExploreTeamFragment fragment) {
        this.fragment = fragment;
    }
    @Override
    public final void onClick(View view) {

                // The retry starts a fresh fetch, then hides the error card and
                // shows the spinner until rows or a new error arrive.
                fragment.presenter.loadTeams();
                fragment.errorView.setVisibility(View.GONE);
                fragment.spinnerView.setVisibility(View.VISIBLE);
    }
}
