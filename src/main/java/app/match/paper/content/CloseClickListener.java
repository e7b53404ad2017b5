/*
 * Forwards each click to the owning fragment's sendAwayTeamEvent and passes on nothing from the
 * clicked view.
 */
package app.match.paper.content;

import android.view.View;

public final class CloseClickListener implements View.OnClickListener {
    public final MatchFragment fragment;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        this.fragment.sendAwayTeamEvent();
    }

    public CloseClickListener(MatchFragment matchFragment) {
        this.fragment = matchFragment;
    }
}
