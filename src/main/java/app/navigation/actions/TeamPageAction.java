/*
 * A MainActivity.FragmentAction holding a football team and a fragment manager; applying it
 * forwards both to the fragment's openTeamNotifications.
 */
package app.navigation.actions;

import androidx.fragment.app.FragmentManager;

import app.home.main.BaseMainFragment;
import com.evtedor.livescores.MainActivity;
import com.evtedor.livescores.domain.capabilities.football.team.TeamContent;

public final class TeamPageAction implements MainActivity.FragmentAction {
    public final TeamContent teamContent;
    public final FragmentManager fragmentManager;

    @Override
    public final void apply(BaseMainFragment baseMainFragment) {
        int flag = MainActivity.DEFAULT_FLAG;
        // Neither field is checked here, so nulls reach openTeamNotifications as given, and a null
        // fragment throws NullPointerException.
        baseMainFragment.openTeamNotifications(this.teamContent, this.fragmentManager);
    }

    public TeamPageAction(TeamContent teamContent, FragmentManager fragmentManager) {
        this.teamContent = teamContent;
        this.fragmentManager = fragmentManager;
    }
}
