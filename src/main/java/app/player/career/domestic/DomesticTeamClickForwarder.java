/*
 * Opens a tapped team's page through the domestic fragment's dependencies navigator.
 */
package app.player.career.domestic;

import androidx.fragment.app.Fragment;

import app.matchdetail.nav.FootballTeamListener;
import com.evtedor.livescores.domain.capabilities.football.team.TeamContent;

public final class DomesticTeamClickForwarder implements FootballTeamListener {
    public final DomesticLeagueFragment fragment;

    @Override
    public final void onTeamSelected(TeamContent teamContent) {
        DomesticLeagueFragment domesticLeagueFragment = this.fragment;
        Fragment parentFragment = domesticLeagueFragment.getParentFragment();
        // The parent fragment is the host for the navigation; without one, the tap does nothing
        // and no navigator call is made.
        if (parentFragment != null) {
            domesticLeagueFragment.dependencies.openFootballTeam(teamContent, parentFragment);
        }
    }

    public DomesticTeamClickForwarder(DomesticLeagueFragment fragment) {
        this.fragment = fragment;
    }
}
