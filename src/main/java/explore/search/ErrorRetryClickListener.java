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
        // The fetch starts first, then the error is hidden and the spinner shown; values 8 and 0
        // are GONE and VISIBLE.
        exploreSearchFragment.presenter.fetchExploreContent();
        exploreSearchFragment.errorView.setVisibility(8);
        exploreSearchFragment.spinner.setVisibility(0);
    }
}
