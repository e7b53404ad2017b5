/*
 * Opens the region screen in football-competition mode on the stored fragment manager when applied
 * to a main fragment.
 */
package app.navigation.actions;

import androidx.fragment.app.FragmentManager;

import app.home.main.BaseMainFragment;
import app.matches.screen.RegionFragment;
import com.evtedor.livescores.MainActivity;

public final class FootballCompetitionScreenAction implements MainActivity.FragmentAction {

    public final FragmentManager fragmentManager;

    public FootballCompetitionScreenAction(FragmentManager fragmentManager) {
        this.fragmentManager = fragmentManager;
    }

    @Override
    public void apply(BaseMainFragment fragment) {
        // Because of the null check, a missing manager means no region fragment is built or shown.
        if (fragmentManager != null) {
            fragment.showFragment(RegionFragment.newInstance(RegionFragment.Type.FOOTBALL_COMPETITION), fragmentManager);
        }
    }
}
