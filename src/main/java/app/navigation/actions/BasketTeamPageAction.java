/*
 * A MainActivity.FragmentAction that opens a BasketNotificationLevelFragment in BASKET_TEAM mode
 * for one team id, through the held fragment manager.
 */
package app.navigation.actions;

import androidx.fragment.app.FragmentManager;

import app.datetime.InputUtils;
import app.home.main.BaseMainFragment;
import app.basket.notifications.ui.BasketNotificationLevelFragment;
import com.evtedor.livescores.MainActivity;

import java.util.Objects;

public final class BasketTeamPageAction implements MainActivity.FragmentAction {
    public final String teamId;
    public final FragmentManager fragmentManager;

    @Override
    public final void apply(BaseMainFragment baseMainFragment) {
        int flag = MainActivity.DEFAULT_FLAG;
        Objects.requireNonNull(baseMainFragment);
        // The fragment opens only when the manager is non-null and InputUtils.isNotEmptyString
        // accepts the team id; otherwise apply returns without effect.
        if (this.fragmentManager != null && InputUtils.isNotEmptyString(this.teamId)) {
            baseMainFragment.showFragment(BasketNotificationLevelFragment.newInstance(BasketNotificationLevelFragment.NotificationMode.BASKET_TEAM, this.teamId), this.fragmentManager);
        }
    }

    public BasketTeamPageAction(String teamId, FragmentManager fragmentManager) {
        this.teamId = teamId;
        this.fragmentManager = fragmentManager;
    }
}
