/*
 * Holds a football tables area and a fragment manager, and on apply asks the main fragment to open
 * the football tables for it.
 */
package app.navigation.actions;

import androidx.fragment.app.FragmentManager;

import app.home.main.BaseMainFragment;
import com.evtedor.livescores.MainActivity;
import com.evtedor.livescores.domain.capabilities.football.table.TablesAreaContent;

public final class TablesAreaAction implements MainActivity.FragmentAction {

    public final TablesAreaContent content;
    public final FragmentManager fragmentManager;

    public TablesAreaAction(TablesAreaContent content, FragmentManager fragmentManager) {
        this.content = content;
        this.fragmentManager = fragmentManager;
    }

    @Override
    public void apply(BaseMainFragment fragment) {
        // Neither stored value is checked before being handed to the fragment.
        fragment.openFootballTables(content, fragmentManager);
    }
}
