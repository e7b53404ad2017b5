/*
 * Handles the retry button. It asks the presenter for a refresh with scheduleRefresh(0), hides the
 * card view and shows the loading panel.
 */
package app.basketball.team;

import android.view.View;

public final class ErrorRetryClickListener implements View.OnClickListener {
    public final BasketTeamFragment fragment;

    @Override
    public final void onClick(View view) {
        BasketTeamFragment fragment = this.fragment;
        fragment.presenter.scheduleRefresh(0);
        fragment.cardView.setVisibility(View.GONE);
        fragment.loadingPanel.setVisibility(View.VISIBLE);
    }

    public ErrorRetryClickListener(BasketTeamFragment fragment) {
        this.fragment = fragment;
    }
}
