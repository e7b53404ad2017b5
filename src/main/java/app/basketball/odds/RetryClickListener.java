/*
 * Sends a click straight to the fragment's home-team handler, ignoring which view was clicked.
 */
package app.basketball.odds;

import android.view.View;

public final class RetryClickListener implements View.OnClickListener {
    public final BasketMatchFragment fragment;

    @Override
    public final void onClick(View view) {
        fragment.onHomeTeamClicked();
    }

    public RetryClickListener(BasketMatchFragment basketMatchFragment) {
        this.fragment = basketMatchFragment;
    }
}
