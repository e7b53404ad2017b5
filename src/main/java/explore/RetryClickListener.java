package explore;

import android.view.View;

/**
 * Click handler for the error card; each click starts a fresh load, so repeated taps each replace
 * the presenter's subscription.
 */
public final class RetryClickListener implements View.OnClickListener {
    public final ExploreFragment fragment;

    public RetryClickListener(ExploreFragment exploreFragment) {
        this.fragment = exploreFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        ExploreFragment fragment = this.fragment;
        // Retry loading: hide the error card and show the spinner again.
        fragment.presenter.load();
        // The spinner stays up until the presenter's success
        // or error callback hides it.
        fragment.errorCard.setVisibility(View.GONE);
        fragment.spinner.setVisibility(View.VISIBLE);
    }
}
