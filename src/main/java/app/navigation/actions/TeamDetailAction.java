/*
 * Holds a football team and a fragment manager; applying it to a main fragment opens that team
 * through the fragment's team-opening method.
 */
package app.navigation.actions;

import androidx.fragment.app.FragmentManager;

import app.home.main.BaseMainFragment;
import com.evtedor.livescores.MainActivity;
import com.evtedor.livescores.domain.capabilities.football.team.TeamContent;

public final class TeamDetailAction implements MainActivity.FragmentAction {

    public final TeamContent content;
    public final FragmentManager fragmentManager;

    public TeamDetailAction(TeamContent content, FragmentManager fragmentManager) {
        this.content = content;
        this.fragmentManager = fragmentManager;
    }

    @Override
    public void apply(BaseMainFragment fragment) {
        // The stored values are forwarded as they are, without checks.
        fragment.openTeam(content, fragmentManager);
    }
}
