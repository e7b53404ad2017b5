/*
 * Stateless shared action that tells the tabs fragment a result was dismissed.
 */
package app.navigation.actions;

import app.home.main.BaseMainFragment;
import app.home.main.MainTabsFragment;
import com.evtedor.livescores.MainActivity;

public final class CloseAction implements MainActivity.FragmentAction {

    public static final CloseAction INSTANCE = new CloseAction();

    /**
     * The fragment passed in must be a MainTabsFragment, or the cast throws ClassCastException.
     */
    @Override
    public void apply(BaseMainFragment fragment) {
        ((MainTabsFragment) fragment).onResultDismissed();
    }
}
