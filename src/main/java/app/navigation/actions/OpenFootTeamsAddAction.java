/*
 * Forwards to openFootTeamsAdd on the given main fragment with the manager captured at
 * construction. Nothing is checked here: a null fragment throws NullPointerException, and a null
 * manager is handed on unchanged.
 */
package app.navigation.actions;

import androidx.fragment.app.FragmentManager;

import app.home.main.BaseMainFragment;
import com.evtedor.livescores.MainActivity;

/**
 * Calls openFootTeamsAdd on the target fragment.
 */
public final class OpenFootTeamsAddAction implements MainActivity.FragmentAction {

    public final FragmentManager fragmentManager;

    public OpenFootTeamsAddAction(FragmentManager fragmentManager) {
        this.fragmentManager = fragmentManager;
    }

    @Override
    public void apply(BaseMainFragment fragment) {
        fragment.openFootTeamsAdd(fragmentManager);
    }
}
