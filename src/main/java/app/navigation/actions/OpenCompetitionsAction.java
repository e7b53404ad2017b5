/*
 * Forwards to openCompetitions on the given main fragment with the manager captured at
 * construction. No argument is checked: a null fragment throws NullPointerException, and a null
 * manager is passed on as is.
 */
package app.navigation.actions;

import androidx.fragment.app.FragmentManager;

import app.home.main.BaseMainFragment;
import com.evtedor.livescores.MainActivity;

/**
 * Calls openCompetitions on the target fragment.
 */
public final class OpenCompetitionsAction implements MainActivity.FragmentAction {

    public final FragmentManager fragmentManager;

    public OpenCompetitionsAction(FragmentManager fragmentManager) {
        this.fragmentManager = fragmentManager;
    }

    @Override
    public void apply(BaseMainFragment fragment) {
        fragment.openCompetitions(fragmentManager);
    }
}
