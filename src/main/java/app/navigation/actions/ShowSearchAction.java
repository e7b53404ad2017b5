package app.navigation.actions;

import androidx.fragment.app.FragmentManager;

import app.home.main.BaseMainFragment;
import com.evtedor.livescores.MainActivity;

/**
 * Despite its name, this action calls openCompetitions on the target fragment.
 */
public final class ShowSearchAction implements MainActivity.FragmentAction {

    public final FragmentManager fragmentManager;

    public ShowSearchAction(FragmentManager fragmentManager) {
        this.fragmentManager = fragmentManager;
    }

    @Override
    public void apply(BaseMainFragment fragment) {
        fragment.openCompetitions(fragmentManager);
    }
}
