/*
 * A MainActivity.FragmentAction holding a basketball player and a fragment manager; applying it
 * forwards both unchanged to the fragment's onPlayerSelected.
 */
package app.navigation.actions;

import androidx.fragment.app.FragmentManager;

import app.home.main.BaseMainFragment;
import com.evtedor.livescores.MainActivity;
import com.evtedor.livescores.domain.capabilities.basketball.player.BasketPlayerContent;

public final class BasketPlayerPageAction implements MainActivity.FragmentAction {
    public final BasketPlayerContent basketPlayerContent;
    public final FragmentManager fragmentManager;

    @Override
    public final void apply(BaseMainFragment baseMainFragment) {
        int flag = MainActivity.DEFAULT_FLAG;
        // Any null check on the player or the manager is left to onPlayerSelected, and a null
        // fragment fails with NullPointerException here.
        baseMainFragment.onPlayerSelected(this.basketPlayerContent, this.fragmentManager);
    }

    public BasketPlayerPageAction(BasketPlayerContent basketPlayerContent, FragmentManager fragmentManager) {
        this.basketPlayerContent = basketPlayerContent;
        this.fragmentManager = fragmentManager;
    }
}
