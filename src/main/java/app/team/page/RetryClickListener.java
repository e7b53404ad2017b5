/*
 * Retry-button handler. It asks the presenter to reload at once, then hides the error card and
 * shows the loading panel while the request runs.
 */
package app.team.page;

import android.view.View;

public final class RetryClickListener implements View.OnClickListener {
    public final TeamFragment fragment;

    public RetryClickListener(TeamFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View it) {
        this.fragment.presenter.showRetry();
        this.fragment.errorCard.setVisibility(View.GONE);
        this.fragment.loadingPanel.setVisibility(View.VISIBLE);
    }
}
