/*
 * Forwards a click to the fragment's home-team handler; the clicked view is not used.
 */
package app.basketball.odds;

import android.view.View;

public final class ReloadClickListener implements View.OnClickListener {
    public final BasketMatchFragment fragment;

    @Override
    public final void onClick(View view) {
        fragment.onHomeTeamClicked();
    }

    public ReloadClickListener(BasketMatchFragment basketMatchFragment) {
        this.fragment = basketMatchFragment;
    }
}
