package app.basketball.odds;

import android.view.View;

/**
 * Refetches the details, then hides the error card and shows the spinner.
 */
public final class ErrorRetryClickListener implements View.OnClickListener {
    public final BasketMatchFragment fragment;

    @Override
    public final void onClick(View view) {
        fragment.presenter.loadMatch(0);
        // The values 8 and 0 are View.GONE and View.VISIBLE.
        fragment.errorCard.setVisibility(8);
        fragment.spinner.setVisibility(0);
    }

    public ErrorRetryClickListener(BasketMatchFragment basketMatchFragment) {
        this.fragment = basketMatchFragment;
    }
}
