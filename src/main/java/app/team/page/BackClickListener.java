/*
 * Click handler that forwards a tap to the fragment's listener as a back press; when the fragment
 * has no listener set, the tap is ignored.
 */
package app.team.page;

import android.view.View;

public final class BackClickListener implements View.OnClickListener {
    public final TeamFragment fragment;

    public BackClickListener(TeamFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View it) {
        TeamFragment.TeamListener listener = this.fragment.listener;
        if (listener != null) {
            listener.onBackPressed();
        }

    }
}
