/*
 * Retries after a failed load when the error card is tapped: it restarts the presenter's refresh
 * with 0, hides the error card and shows the loading panel until a result arrives.
 */
package app.match.tabs;

import android.view.View;

public final class RetryClickListener implements View.OnClickListener {
    public final CompetitionFragment fragment;

    public RetryClickListener(CompetitionFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        CompetitionFragment fragment = this.fragment;
        MatchesRefresher matchesRefresher = fragment.presenter;
        matchesRefresher.stopRefresh();
        matchesRefresher.startRefresh(0);
        fragment.errorCard.setVisibility(View.GONE);
        fragment.loadingPanel.setVisibility(View.VISIBLE);
    }
}
