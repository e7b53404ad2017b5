/*
 * Forwards a back-button tap to the host's ExploreTeamListener.onBackPressed. It reads the
 * fragment's listener at click time and does nothing when that listener is null.
 */
package app.explore.teamlist;

import android.view.View;

final class BackClickListener implements View.OnClickListener {
    private final ExploreTeamFragment fragment;
    BackClickListener(ExploreTeamFragment fragment) {
        this.fragment = fragment;
    }
    @Override
    public final void onClick(View view) {

                ExploreTeamFragment.ExploreTeamListener listener = fragment.listener;
                if (listener != null) {
                    listener.onBackPressed();
                }
    }
}
