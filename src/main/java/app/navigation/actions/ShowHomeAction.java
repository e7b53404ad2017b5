package app.navigation.actions;

import androidx.fragment.app.FragmentManager;

import app.home.main.BaseMainFragment;
import com.evtedor.livescores.MainActivity;

/**
 * Despite its name, this action calls openSettings on the target fragment.
 */
public final class ShowHomeAction implements MainActivity.FragmentAction {

    public final FragmentManager fragmentManager;

    public ShowHomeAction(FragmentManager fragmentManager) {
        this.fragmentManager = fragmentManager;
    }

    @Override
    public void apply(BaseMainFragment fragment) {
        fragment.openSettings(fragmentManager);
    }
}
