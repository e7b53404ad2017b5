/*
 * Holds a basketball table row and a fragment manager, and on apply hands both to the main
 * fragment's table-opening method.
 */
package app.navigation.actions;

import androidx.fragment.app.FragmentManager;

import app.home.main.BaseMainFragment;
import com.evtedor.livescores.MainActivity;
import com.evtedor.livescores.domain.capabilities.basketball.table.BasketTableRowContent;

public final class BasketTableRowAction implements MainActivity.FragmentAction {

    public final BasketTableRowContent content;
    public final FragmentManager fragmentManager;

    public BasketTableRowAction(BasketTableRowContent content, FragmentManager fragmentManager) {
        this.content = content;
        this.fragmentManager = fragmentManager;
    }

    @Override
    public void apply(BaseMainFragment fragment) {
        // Nothing is checked here; both stored values go to the fragment unchanged.
        fragment.openTable(content, fragmentManager);
    }
}
