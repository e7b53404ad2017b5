/*
 * Forwards every click to the owning fragment's sendHomeTeamEvent and ignores which view was
 * clicked.
 */
package app.match.paper.content;

import android.view.View;

public final class ReloadClickListener implements View.OnClickListener {
    public final MatchFragment fragment;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        this.fragment.sendHomeTeamEvent();
    }

    public ReloadClickListener(MatchFragment matchFragment) {
        this.fragment = matchFragment;
    }
}
