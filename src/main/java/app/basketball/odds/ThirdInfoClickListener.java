/*
 * Sends a click to the fragment's away-team handler, ignoring which view was clicked.
 */
package app.basketball.odds;

import android.view.View;

public final class ThirdInfoClickListener implements View.OnClickListener {
    public final BasketMatchFragment fragment;

    @Override
    public final void onClick(View view) {
        fragment.onAwayTeamClicked();
    }

    public ThirdInfoClickListener(BasketMatchFragment basketMatchFragment) {
        this.fragment = basketMatchFragment;
    }
}
