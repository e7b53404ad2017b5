package app.navigation.actions;

import androidx.fragment.app.FragmentManager;

import app.home.main.BaseMainFragment;
import com.evtedor.livescores.MainActivity;

/**
 * Despite its name, this action calls openLeagues on the target fragment.
 */
public final class ShowStartAction implements MainActivity.FragmentAction {
    public final FragmentManager fragmentManager;

    public ShowStartAction(FragmentManager fragmentManager) {
        this.fragmentManager = fragmentManager;
    }

    @Override
    public void apply(BaseMainFragment fragment) {
        fragment.openLeagues(fragmentManager);
    }
}
