/*
 * A MainActivity.FragmentAction that carries an area and a fragment manager and, when applied,
 * asks the given fragment's navigator to open that area.
 */
package app.navigation.actions;

import androidx.fragment.app.FragmentManager;

import app.home.main.BaseMainFragment;
import com.evtedor.livescores.MainActivity;
import com.evtedor.livescores.domain.capabilities.shared.area.AreaContent;

import java.util.Objects;

public final class AreaDetailPageAction implements MainActivity.FragmentAction {
    public final AreaContent areaContent;
    public final FragmentManager fragmentManager;

    @Override
    public final void apply(BaseMainFragment baseMainFragment) {
        int flag = MainActivity.DEFAULT_FLAG;
        Objects.requireNonNull(baseMainFragment);
        // The manager only acts as a gate here: when it is null nothing opens, and it is never
        // passed to the navigator, while a null fragment has already thrown NullPointerException.
        if (this.fragmentManager != null) {
            baseMainFragment.navigator.openArea(this.areaContent);
        }
    }

    public AreaDetailPageAction(AreaContent areaContent, FragmentManager fragmentManager) {
        this.areaContent = areaContent;
        this.fragmentManager = fragmentManager;
    }
}
