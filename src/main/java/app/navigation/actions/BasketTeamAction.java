/*
 * Wraps a basketball team selection: applying it to a main fragment reports the stored team and
 * fragment manager to the fragment's team-selected handler.
 */
package app.navigation.actions;

import androidx.fragment.app.FragmentManager;

import app.home.main.BaseMainFragment;
import com.evtedor.livescores.MainActivity;
import com.evtedor.livescores.domain.capabilities.basketball.team.BasketTeamContent;

public final class BasketTeamAction implements MainActivity.FragmentAction {

    public final BasketTeamContent content;
    public final FragmentManager fragmentManager;

    public BasketTeamAction(BasketTeamContent content, FragmentManager fragmentManager) {
        this.content = content;
        this.fragmentManager = fragmentManager;
    }

    @Override
    public void apply(BaseMainFragment fragment) {
        // Both values are forwarded unchanged; the action keeps no other state.
        fragment.onTeamSelected(content, fragmentManager);
    }
}
