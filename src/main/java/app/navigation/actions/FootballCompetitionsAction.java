/*
 * Opens a new notification-level fragment on the stored fragment manager when applied to a main
 * fragment, carrying no content.
 */
package app.navigation.actions;

import androidx.fragment.app.FragmentManager;

import app.basket.notifications.ui.NotificationLevelFragment;
import app.home.main.BaseMainFragment;
import com.evtedor.livescores.MainActivity;

public final class FootballCompetitionsAction implements MainActivity.FragmentAction {

    public final FragmentManager fragmentManager;

    public FootballCompetitionsAction(FragmentManager fragmentManager) {
        this.fragmentManager = fragmentManager;
    }

    @Override
    public void apply(BaseMainFragment fragment) {
        // The fragment is created with its no-argument constructor, and only when the manager is
        // non-null.
        if (fragmentManager != null) {
            fragment.showFragment(new NotificationLevelFragment(), fragmentManager);
        }
    }
}
