/*
 * Opens a basketball team page when a team is selected, through the fragment's team navigator with
 * the parent fragment as host.
 */
package h.n.i.b2.d.n.d.competition;

import androidx.fragment.app.Fragment;

import app.matchdetail.nav.BasketTeamListener;

import com.evtedor.livescores.domain.capabilities.basketball.team.BasketTeamContent;

public final class TeamClickListener implements BasketTeamListener {

    public final DomesticLeagueFragment fragment;

    public TeamClickListener(DomesticLeagueFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onTeamSelected(BasketTeamContent teamContent) {
        Fragment parentFragment = fragment.getParentFragment();
        // A fragment without a parent has no host for the team page, so the selection does
        // nothing.
        if (parentFragment != null) {
            fragment.teamNavigator.openBasketTeam(teamContent, parentFragment);
        }
    }
}
