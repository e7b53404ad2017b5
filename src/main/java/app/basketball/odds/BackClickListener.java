/*
 * Forwards a click to the fragment's match navigator as a back press, so the navigator decides how
 * to leave the screen.
 */
package app.basketball.odds;

import android.view.View;

public final class BackClickListener implements View.OnClickListener {
    public final BasketMatchFragment fragment;

    @Override
    public final void onClick(View view) {
        fragment.getMatchNavigator().onBackPressed();
    }

    public BackClickListener(BasketMatchFragment basketMatchFragment) {
        this.fragment = basketMatchFragment;
    }
}
