package app.navigation.actions;

import androidx.fragment.app.FragmentManager;

import app.home.main.BaseMainFragment;
import com.evtedor.livescores.MainActivity;

/**
 * Despite its name, this action calls showLanguageDialog on the target fragment.
 */
public final class ShowResultAction implements MainActivity.FragmentAction {
    public final FragmentManager fragmentManager;

    public ShowResultAction(FragmentManager fragmentManager) {
        this.fragmentManager = fragmentManager;
    }

    @Override
    public void apply(BaseMainFragment fragment) {
        fragment.showLanguageDialog(fragmentManager);
    }
}
