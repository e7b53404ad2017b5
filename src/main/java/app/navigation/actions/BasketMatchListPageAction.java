/*
 * A MainActivity.FragmentAction holding a basketball match and a fragment manager; applying it
 * passes both to the fragment's openBasketMatch.
 */
package app.navigation.actions;

import androidx.fragment.app.FragmentManager;

import app.home.main.BaseMainFragment;
import com.evtedor.livescores.MainActivity;
import com.evtedor.livescores.domain.capabilities.basketball.match.BasketMatchContent;

public final class BasketMatchListPageAction implements MainActivity.FragmentAction {
    public final BasketMatchContent basketMatchContent;
    public final FragmentManager fragmentManager;

    @Override
    public final void apply(BaseMainFragment baseMainFragment) {
        int flag = MainActivity.DEFAULT_FLAG;
        // Unlike BasketMatchPageAction, which calls openBasketMatchNotifications, this calls
        // openBasketMatch, and it filters no nulls before doing so.
        baseMainFragment.openBasketMatch(this.basketMatchContent, this.fragmentManager);
    }

    public BasketMatchListPageAction(BasketMatchContent basketMatchContent, FragmentManager fragmentManager) {
        this.basketMatchContent = basketMatchContent;
        this.fragmentManager = fragmentManager;
    }
}
