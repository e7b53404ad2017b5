/*
 * Holds a football table row and a fragment manager; applying it to a main fragment reports the
 * row through the fragment's row-click handler.
 */
package app.navigation.actions;

import androidx.fragment.app.FragmentManager;

import app.home.main.BaseMainFragment;
import com.evtedor.livescores.MainActivity;
import com.evtedor.livescores.domain.capabilities.football.table.TableRowContent;

public final class TableRowAction implements MainActivity.FragmentAction {

    public final TableRowContent content;
    public final FragmentManager fragmentManager;

    public TableRowAction(TableRowContent content, FragmentManager fragmentManager) {
        this.content = content;
        this.fragmentManager = fragmentManager;
    }

    @Override
    public void apply(BaseMainFragment fragment) {
        // The fields are final and are passed unchecked, so repeated applies hand over the same
        // row and manager.
        fragment.onTableRowClicked(content, fragmentManager);
    }
}
