/*
 * Opens a favorites widget in team mode, built by the fragment's content navigator, on the stored
 * fragment manager when applied.
 */
package app.navigation.actions;

import androidx.fragment.app.FragmentManager;

import app.home.main.BaseMainFragment;
import app.favorites.ui.FavoritesFragment;
import com.evtedor.livescores.MainActivity;

public final class TeamScreenAction implements MainActivity.FragmentAction {

    public final FragmentManager fragmentManager;

    public TeamScreenAction(FragmentManager fragmentManager) {
        this.fragmentManager = fragmentManager;
    }

    @Override
    public void apply(BaseMainFragment fragment) {
        if (fragmentManager != null) {
            // Reached only with a non-null manager; it follows the same path as
            // CompetitionScreenAction but uses the team mode.
            fragment.showFragment(fragment.contentNavigator.newWidgetFragment(FavoritesFragment.FavoritesMode.TEAM), fragmentManager);
        }
    }
}
