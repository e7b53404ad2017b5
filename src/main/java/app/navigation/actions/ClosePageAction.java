/*
 * A MainActivity.FragmentAction whose apply passes its fragment manager, unchecked, to the
 * fragment's openFootballCompetitionsAdd.
 */
package app.navigation.actions;

import androidx.fragment.app.FragmentManager;

import app.home.main.BaseMainFragment;
import com.evtedor.livescores.MainActivity;

public final class ClosePageAction implements MainActivity.FragmentAction {
    public final FragmentManager fragmentManager;

    @Override
    public final void apply(BaseMainFragment baseMainFragment) {
        int flag = MainActivity.DEFAULT_FLAG;
        // A null manager is passed on as is, and a null fragment throws NullPointerException.
        baseMainFragment.openFootballCompetitionsAdd(this.fragmentManager);
    }

    public ClosePageAction(FragmentManager fragmentManager) {
        this.fragmentManager = fragmentManager;
    }
}
