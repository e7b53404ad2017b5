/*
 * A MainActivity.FragmentAction whose apply passes its fragment manager, unchecked, to the
 * fragment's openTeams.
 */
package app.navigation.actions;

import androidx.fragment.app.FragmentManager;

import app.home.main.BaseMainFragment;
import com.evtedor.livescores.MainActivity;

public final class FragmentManagerPageAction implements MainActivity.FragmentAction {
    public final FragmentManager fragmentManager;

    @Override
    public final void apply(BaseMainFragment baseMainFragment) {
        int flag = MainActivity.DEFAULT_FLAG;
        // A null manager reaches openTeams as is, and a null fragment throws NullPointerException.
        baseMainFragment.openTeams(this.fragmentManager);
    }

    public FragmentManagerPageAction(FragmentManager fragmentManager) {
        this.fragmentManager = fragmentManager;
    }
}
