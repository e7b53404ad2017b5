/*
 * A MainActivity.FragmentAction that asks the applied fragment's own fragmentFactory for a new
 * fragment and shows it through the held fragment manager.
 */
package app.navigation.actions;

import androidx.fragment.app.FragmentManager;

import app.home.main.BaseMainFragment;
import com.evtedor.livescores.MainActivity;

import java.util.Objects;

public final class MenuPageAction implements MainActivity.FragmentAction {
    public final FragmentManager fragmentManager;

    @Override
    public final void apply(BaseMainFragment baseMainFragment) {
        int flag = MainActivity.DEFAULT_FLAG;
        Objects.requireNonNull(baseMainFragment);
        // The factory is called only when the manager is non-null, so a null manager creates
        // nothing.
        if (this.fragmentManager != null) {
            baseMainFragment.showFragment(baseMainFragment.fragmentFactory.createFragment(), this.fragmentManager);
        }
    }

    public MenuPageAction(FragmentManager fragmentManager) {
        this.fragmentManager = fragmentManager;
    }
}
