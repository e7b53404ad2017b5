/*
 * A MainActivity.FragmentAction that shows a new NotificationsFragment through the held fragment
 * manager.
 */
package app.navigation.actions;

import androidx.fragment.app.FragmentManager;

import app.home.main.BaseMainFragment;
import app.notifications.settings.NotificationsFragment;
import com.evtedor.livescores.MainActivity;

import java.util.Objects;

public final class StatsPageAction implements MainActivity.FragmentAction {
    public final FragmentManager fragmentManager;

    @Override
    public final void apply(BaseMainFragment baseMainFragment) {
        int flag = MainActivity.DEFAULT_FLAG;
        Objects.requireNonNull(baseMainFragment);
        // With a null manager apply returns without creating the fragment; with a non-null one
        // every call gets a fresh NotificationsFragment.
        if (this.fragmentManager != null) {
            baseMainFragment.showFragment(new NotificationsFragment(), this.fragmentManager);
        }
    }

    public StatsPageAction(FragmentManager fragmentManager) {
        this.fragmentManager = fragmentManager;
    }
}
