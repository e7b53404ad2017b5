/*
 * Receives team clicks from career rows and opens that team's page through the fragment's team
 * navigator, using the parent fragment as host.
 */
package basketball.player.career.overview;

import androidx.fragment.app.Fragment;

import com.evtedor.livescores.domain.capabilities.basketball.team.BasketTeamContent;

import app.matchdetail.nav.BasketTeamListener;

public final class TeamClickForwarder implements BasketTeamListener {
    public final CareerOverviewFragment fragment;

    public TeamClickForwarder(CareerOverviewFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onTeamSelected(BasketTeamContent team) {
            final Fragment parentFragment = fragment.getParentFragment();
            // When the fragment has no parent fragment the click does nothing.
            if (parentFragment != null) {
                fragment.teamClickNavigator.openBasketTeam(team, parentFragment);
            }
    }
}
