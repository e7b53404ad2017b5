/*
 * Retries a failed match load: it asks the presenter to load the match with argument 0, hides the
 * error card and shows the spinner.
 */
package app.basketball.odds;

import android.view.View;

public final class ErrorRetryClickListener implements View.OnClickListener {
    public final BasketMatchFragment fragment;

    @Override
    public final void onClick(View view) {
        fragment.presenter.loadMatch(0);
        fragment.errorCard.setVisibility(View.GONE);
        fragment.spinner.setVisibility(View.VISIBLE);
    }

    public ErrorRetryClickListener(BasketMatchFragment basketMatchFragment) {
        this.fragment = basketMatchFragment;
    }
}
