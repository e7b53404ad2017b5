/*
 * Opens the subscriptions screen for basketball matches. apply builds a SubscriptionsFragment of
 * type BASKET_MATCH and asks the given main fragment to show it, using the manager captured at
 * construction. The manager is fixed for the action's life, so an action created with null never
 * shows anything.
 */
package app.navigation.actions;

import androidx.fragment.app.FragmentManager;

import app.home.main.BaseMainFragment;
import app.notifications.subscriptions.SubscriptionsFragment;
import com.evtedor.livescores.MainActivity;

import java.util.Objects;

/**
 * Action that shows the basketball match subscriptions list.
 */
public final class BasketMatchSubscriptionsAction implements MainActivity.FragmentAction {
    public final FragmentManager fragmentManager;

    @Override
    public final void apply(BaseMainFragment baseMainFragment) {
        int flag = MainActivity.DEFAULT_FLAG;
        // Throws at once if no fragment is given.
        Objects.requireNonNull(baseMainFragment);
        // Without a manager the action does nothing.
        if (this.fragmentManager != null) {
            // A new fragment is built on each apply.
            baseMainFragment.showFragment(SubscriptionsFragment.newInstance(SubscriptionsFragment.SubscriptionType.BASKET_MATCH), this.fragmentManager);
        }
    }

    public BasketMatchSubscriptionsAction(FragmentManager fragmentManager) {
        this.fragmentManager = fragmentManager;
    }
}
