/*
 * Passes a click on to the team fragment's listener as onBackPressed; when that listener is null,
 * the click does nothing.
 */
package app.basketball.team;

import android.view.View;

public final class BackClickListener implements View.OnClickListener {
    public final BasketTeamFragment fragment;

    @Override
    public final void onClick(View view) {
        BasketTeamFragment.OnTeamListener listener = fragment.listener;
        if (listener != null) {
            listener.onBackPressed();
        }
    }

    public BackClickListener(BasketTeamFragment fragment) {
        this.fragment = fragment;
    }
}
