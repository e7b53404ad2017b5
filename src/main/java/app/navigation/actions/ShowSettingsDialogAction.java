/*
 * Forwards to showSettingsDialog on the given main fragment with the manager captured at
 * construction. Nothing is guarded: a null fragment throws NullPointerException, and a null
 * manager is passed on for the fragment to handle.
 */
package app.navigation.actions;

import androidx.fragment.app.FragmentManager;

import app.home.main.BaseMainFragment;
import com.evtedor.livescores.MainActivity;

/**
 * Calls showSettingsDialog on the target fragment.
 */
public final class ShowSettingsDialogAction implements MainActivity.FragmentAction {
    public final FragmentManager fragmentManager;

    public ShowSettingsDialogAction(FragmentManager fragmentManager) {
        this.fragmentManager = fragmentManager;
    }

    @Override
    public void apply(BaseMainFragment fragment) {
        fragment.showSettingsDialog(fragmentManager);
    }
}
