/*
 * Forwards to openSettings on the given main fragment with the manager captured at construction.
 * No argument is checked: a null fragment throws NullPointerException, and a null manager is
 * passed on as is.
 */
package app.navigation.actions;

import androidx.fragment.app.FragmentManager;

import app.home.main.BaseMainFragment;
import com.evtedor.livescores.MainActivity;

/**
 * Calls openSettings on the target fragment.
 */
public final class OpenSettingsAction implements MainActivity.FragmentAction {

    public final FragmentManager fragmentManager;

    public OpenSettingsAction(FragmentManager fragmentManager) {
        this.fragmentManager = fragmentManager;
    }

    @Override
    public void apply(BaseMainFragment fragment) {
        fragment.openSettings(fragmentManager);
    }
}
