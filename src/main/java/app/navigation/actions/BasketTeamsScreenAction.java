/*
 * Opens the explore detail screen for the "addBasketTeams" key on the stored fragment manager when
 * applied to a main fragment.
 */
package app.navigation.actions;

import androidx.fragment.app.FragmentManager;

import app.explore.detail.ui.ExploreDetailFragment;
import app.home.main.BaseMainFragment;
import com.evtedor.livescores.MainActivity;

public final class BasketTeamsScreenAction implements MainActivity.FragmentAction {

    public final FragmentManager fragmentManager;

    public BasketTeamsScreenAction(FragmentManager fragmentManager) {
        this.fragmentManager = fragmentManager;
    }

    @Override
    public void apply(BaseMainFragment fragment) {
        // Skipped entirely when the manager is null; otherwise a new fragment instance is made on
        // each apply.
        if (fragmentManager != null) {
            fragment.showFragment(ExploreDetailFragment.newInstance("addBasketTeams"), fragmentManager);
        }
    }
}
