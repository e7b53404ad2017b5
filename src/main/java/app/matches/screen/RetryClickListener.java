/*
 * Retries the region load when the error card is tapped: it asks the presenter to load matches
 * again, then hides the card and shows the spinner.
 */
package app.matches.screen;

import android.view.View;

public final class RetryClickListener implements View.OnClickListener {
    public final RegionFragment fragment;

    public RetryClickListener(RegionFragment regionFragment) {
        this.fragment = regionFragment;
    }

    @Override
    public final void onClick(View view) {
        RegionFragment regionFragment = this.fragment;
        regionFragment.presenter.loadMatches();
        regionFragment.errorCard.setVisibility(View.GONE);
        regionFragment.spinner.setVisibility(View.VISIBLE);
    }
}
