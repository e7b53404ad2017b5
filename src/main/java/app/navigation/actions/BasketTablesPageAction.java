/*
 * A MainActivity.FragmentAction holding basketball tables content for an area and a fragment
 * manager; applying it forwards both to the fragment's openBasketTables.
 */
package app.navigation.actions;

import androidx.fragment.app.FragmentManager;

import app.home.main.BaseMainFragment;
import com.evtedor.livescores.MainActivity;
import com.evtedor.livescores.domain.capabilities.basketball.table.BasketTablesAreaContent;

public final class BasketTablesPageAction implements MainActivity.FragmentAction {
    public final BasketTablesAreaContent basketTablesAreaContent;
    public final FragmentManager fragmentManager;

    @Override
    public final void apply(BaseMainFragment baseMainFragment) {
        int flag = MainActivity.DEFAULT_FLAG;
        // Values go through unchecked, so null content or a null manager reaches openBasketTables,
        // and a null fragment throws NullPointerException.
        baseMainFragment.openBasketTables(this.basketTablesAreaContent, this.fragmentManager);
    }

    public BasketTablesPageAction(BasketTablesAreaContent basketTablesAreaContent, FragmentManager fragmentManager) {
        this.basketTablesAreaContent = basketTablesAreaContent;
        this.fragmentManager = fragmentManager;
    }
}
