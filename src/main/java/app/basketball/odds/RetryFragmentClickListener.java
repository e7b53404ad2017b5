/*
 * Passes any click on its view to the fragment's home-team handler; the view argument is unused.
 */
package app.basketball.odds;

import android.view.View;

public final class RetryFragmentClickListener implements View.OnClickListener {
    public final BasketMatchFragment fragment;

    @Override
    public final void onClick(View view) {
        fragment.onHomeTeamClicked();
    }

    public RetryFragmentClickListener(BasketMatchFragment basketMatchFragment) {
        this.fragment = basketMatchFragment;
    }
}
