/*
 * A MainActivity.FragmentAction that, when applied, shows a new ExploreFragment through the held
 * fragment manager.
 */
package app.navigation.actions;

import androidx.fragment.app.FragmentManager;

import explore.ExploreFragment;
import app.home.main.BaseMainFragment;
import com.evtedor.livescores.MainActivity;

import java.util.Objects;

public final class BasicPageAction implements MainActivity.FragmentAction {
    public final FragmentManager fragmentManager;

    @Override
    public final void apply(BaseMainFragment baseMainFragment) {
        int flag = MainActivity.DEFAULT_FLAG;
        Objects.requireNonNull(baseMainFragment);
        // With a null manager apply does nothing; each call that passes this check builds a fresh
        // ExploreFragment.
        if (this.fragmentManager != null) {
            baseMainFragment.showFragment(new ExploreFragment(), this.fragmentManager);
        }
    }

    public BasicPageAction(FragmentManager fragmentManager) {
        this.fragmentManager = fragmentManager;
    }
}
