/*
 * Carries a basketball team and a fragment manager; applying it to a main fragment opens that
 * team's notification settings through the fragment.
 */
package app.navigation.actions;

import androidx.fragment.app.FragmentManager;

import app.home.main.BaseMainFragment;
import com.evtedor.livescores.MainActivity;
import com.evtedor.livescores.domain.capabilities.basketball.team.BasketTeamContent;

public final class BasketTeamDetailAction implements MainActivity.FragmentAction {

    public final BasketTeamContent content;
    public final FragmentManager fragmentManager;

    public BasketTeamDetailAction(BasketTeamContent content, FragmentManager fragmentManager) {
        this.content = content;
        this.fragmentManager = fragmentManager;
    }

    @Override
    public void apply(BaseMainFragment fragment) {
        // The fields are final, so every apply call passes the same team and manager.
        fragment.openBasketTeamNotifications(content, fragmentManager);
    }
}
