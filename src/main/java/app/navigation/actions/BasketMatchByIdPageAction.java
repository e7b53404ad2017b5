/*
 * A MainActivity.FragmentAction that opens a BasketNotificationLevelFragment in BASKET_MATCH mode
 * for a match id plus an extra string, using the held fragment manager.
 */
package app.navigation.actions;

import androidx.fragment.app.FragmentManager;

import app.datetime.InputUtils;
import app.home.main.BaseMainFragment;
import app.basket.notifications.ui.BasketNotificationLevelFragment;
import com.evtedor.livescores.MainActivity;

import java.util.Objects;

public final class BasketMatchByIdPageAction implements MainActivity.FragmentAction {
    public final String matchId;
    public final String extra;
    public final FragmentManager fragmentManager;

    @Override
    public final void apply(BaseMainFragment baseMainFragment) {
        int flag = MainActivity.DEFAULT_FLAG;
        Objects.requireNonNull(baseMainFragment);
        // Both gates must pass: a null manager, or a match id that InputUtils.isNotEmptyString
        // rejects, leaves the screen unchanged, while the extra string is not checked and goes to
        // newInstanceWithDate as given.
        if (this.fragmentManager != null && InputUtils.isNotEmptyString(this.matchId)) {
            baseMainFragment.showFragment(BasketNotificationLevelFragment.newInstanceWithDate(BasketNotificationLevelFragment.NotificationMode.BASKET_MATCH, this.matchId, this.extra), this.fragmentManager);
        }
    }

    public BasketMatchByIdPageAction(String matchId, String extra, FragmentManager fragmentManager) {
        this.matchId = matchId;
        this.extra = extra;
        this.fragmentManager = fragmentManager;
    }
}
