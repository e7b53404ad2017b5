package explore.search;

import android.view.View;

/**
 * Tapping the error card retries the load.
 */
public final class ErrorRetryClickListener implements View.OnClickListener {
    public final ExploreSearchFragment fragment;

    public ErrorRetryClickListener(ExploreSearchFragment exploreSearchFragment) {
        this.fragment = exploreSearchFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        ExploreSearchFragment exploreSearchFragment = this.fragment;
        // The fetch starts first, then the error is hidden and the spinner shown.
        exploreSearchFragment.presenter.fetchExploreContent();
        exploreSearchFragment.errorView.setVisibility(View.GONE);
        exploreSearchFragment.spinner.setVisibility(View.VISIBLE);
    }
}
