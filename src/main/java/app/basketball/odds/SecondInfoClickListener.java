/*
 * Passes any click on its view to the fragment's away-team handler; the view argument is unused.
 */
package app.basketball.odds;

import android.view.View;

public final class SecondInfoClickListener implements View.OnClickListener {
    public final BasketMatchFragment fragment;

    @Override
    public final void onClick(View view) {
        fragment.onAwayTeamClicked();
    }

    public SecondInfoClickListener(BasketMatchFragment basketMatchFragment) {
        this.fragment = basketMatchFragment;
    }
}
