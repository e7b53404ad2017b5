/*
 * A MainActivity.FragmentAction that shows an ExploreDetailFragment built from the key
 * "foot_teams" through the held fragment manager.
 */
package app.navigation.actions;

import androidx.fragment.app.FragmentManager;

import app.explore.detail.ui.ExploreDetailFragment;
import app.home.main.BaseMainFragment;
import com.evtedor.livescores.MainActivity;

import java.util.Objects;

public final class FootballTeamsPageAction implements MainActivity.FragmentAction {
    public final FragmentManager fragmentManager;

    @Override
    public final void apply(BaseMainFragment baseMainFragment) {
        int flag = MainActivity.DEFAULT_FLAG;
        Objects.requireNonNull(baseMainFragment);
        // With a null manager nothing is shown; each call that passes this check creates a new
        // detail fragment.
        if (this.fragmentManager != null) {
            baseMainFragment.showFragment(ExploreDetailFragment.newInstance("foot_teams"), this.fragmentManager);
        }
    }

    public FootballTeamsPageAction(FragmentManager fragmentManager) {
        this.fragmentManager = fragmentManager;
    }
}
