/*
 * Forwards to showLanguageDialog on the given main fragment with the manager captured at
 * construction. Nothing is guarded: a null fragment throws NullPointerException, and a null
 * manager is passed on for the fragment to handle.
 */
package app.navigation.actions;

import androidx.fragment.app.FragmentManager;

import app.home.main.BaseMainFragment;
import com.evtedor.livescores.MainActivity;

/**
 * Calls showLanguageDialog on the target fragment.
 */
public final class ShowLanguageDialogAction implements MainActivity.FragmentAction {
    public final FragmentManager fragmentManager;

    public ShowLanguageDialogAction(FragmentManager fragmentManager) {
        this.fragmentManager = fragmentManager;
    }

    @Override
    public void apply(BaseMainFragment fragment) {
        fragment.showLanguageDialog(fragmentManager);
    }
}
