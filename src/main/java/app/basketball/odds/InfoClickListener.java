/*
 * Forwards a click to the fragment's away-team handler; the clicked view is not used.
 */
package app.basketball.odds;

import android.view.View;

public final class InfoClickListener implements View.OnClickListener {
    public final BasketMatchFragment fragment;

    @Override
    public final void onClick(View view) {
        fragment.onAwayTeamClicked();
    }

    public InfoClickListener(BasketMatchFragment basketMatchFragment) {
        this.fragment = basketMatchFragment;
    }
}
