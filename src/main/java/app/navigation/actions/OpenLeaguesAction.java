/*
 * Forwards to openLeagues on the given main fragment with the manager captured at construction.
 * Neither value is checked: a null fragment throws NullPointerException, and a null manager is
 * passed straight through.
 */
package app.navigation.actions;

import androidx.fragment.app.FragmentManager;

import app.home.main.BaseMainFragment;
import com.evtedor.livescores.MainActivity;

/**
 * Calls openLeagues on the target fragment.
 */
public final class OpenLeaguesAction implements MainActivity.FragmentAction {
    public final FragmentManager fragmentManager;

    public OpenLeaguesAction(FragmentManager fragmentManager) {
        this.fragmentManager = fragmentManager;
    }

    @Override
    public void apply(BaseMainFragment fragment) {
        fragment.openLeagues(fragmentManager);
    }
}
