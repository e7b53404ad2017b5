/*
 * Error-card click handler that starts a new fetch, hides the error card and shows the spinner,
 * which stays visible until showRows or ErrorConsumer hides it.
 */
package explore.competition.list;

import android.view.View;

public final class RetryClickListener implements View.OnClickListener {

    public final ExploreCompetitionFragment fragment;

    public RetryClickListener(ExploreCompetitionFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        fragment.presenter.fetchCompetitions();
        fragment.errorView.setVisibility(View.GONE);
        fragment.spinner.setVisibility(View.VISIBLE);
    }

}
