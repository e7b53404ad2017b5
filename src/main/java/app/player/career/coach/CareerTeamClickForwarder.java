/*
 * Turns a team tap in the career list into navigation to that team's page through the fragment's
 * teamNavigator.
 */
package app.player.career.coach;

import androidx.fragment.app.Fragment;

import app.matchdetail.nav.FootballTeamListener;
import com.evtedor.livescores.domain.capabilities.football.team.TeamContent;

public final class CareerTeamClickForwarder implements FootballTeamListener {
    public final CareerFragment fragment;

    @Override
    public final void onTeamSelected(TeamContent teamContent) {
        CareerFragment careerFragment = this.fragment;
        Fragment parentFragment = careerFragment.getParentFragment();
        // The parent fragment is the host passed to openFootballTeam; when there is none, the tap
        // is ignored.
        if (parentFragment != null) {
            careerFragment.teamNavigator.openFootballTeam(teamContent, parentFragment);
        }
    }

    public CareerTeamClickForwarder(CareerFragment fragment) {
        this.fragment = fragment;
    }
}
