/*
 * A MainActivity.FragmentAction that stores a position, an area and a fragment manager and, when
 * applied, hands all three unchanged to the fragment's onAreaSelected.
 */
package app.navigation.actions;

import androidx.fragment.app.FragmentManager;

import app.home.main.BaseMainFragment;
import com.evtedor.livescores.MainActivity;
import com.evtedor.livescores.domain.capabilities.shared.area.AreaContent;

public final class AreaPageAction implements MainActivity.FragmentAction {
    public final int position;
    public final AreaContent areaContent;
    public final FragmentManager fragmentManager;

    @Override
    public final void apply(BaseMainFragment baseMainFragment) {
        int flag = MainActivity.DEFAULT_FLAG;
        // Nothing is checked here, so null fields are passed through as given, and a null fragment
        // fails on this call.
        baseMainFragment.onAreaSelected(this.position, this.areaContent, this.fragmentManager);
    }

    public AreaPageAction(int position, AreaContent areaContent, FragmentManager fragmentManager) {
        this.position = position;
        this.areaContent = areaContent;
        this.fragmentManager = fragmentManager;
    }
}
