/*
 * Opens the subscriptions screen in basketball-team mode on the stored fragment manager when
 * applied to a main fragment.
 */
package app.navigation.actions;

import androidx.fragment.app.FragmentManager;

import app.home.main.BaseMainFragment;
import app.notifications.subscriptions.SubscriptionsFragment;
import com.evtedor.livescores.MainActivity;

public final class BasketTeamScreenAction implements MainActivity.FragmentAction {

    public final FragmentManager fragmentManager;

    public BasketTeamScreenAction(FragmentManager fragmentManager) {
        this.fragmentManager = fragmentManager;
    }

    @Override
    public void apply(BaseMainFragment fragment) {
        // A null manager turns apply into a no-op, so no subscriptions fragment is built.
        if (fragmentManager != null) {
            fragment.showFragment(SubscriptionsFragment.newInstance(SubscriptionsFragment.SubscriptionType.BASKET_TEAM), fragmentManager);
        }
    }
}
