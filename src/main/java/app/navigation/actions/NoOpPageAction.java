/*
 * A stateless MainActivity.FragmentAction, shared through INSTANCE, whose apply changes nothing.
 */
package app.navigation.actions;

import app.home.main.BaseMainFragment;
import app.home.main.MainTabsFragment;
import com.evtedor.livescores.MainActivity;

import java.util.Objects;

public final class NoOpPageAction implements MainActivity.FragmentAction {
    public static final NoOpPageAction INSTANCE = new NoOpPageAction();

    @Override
    public final void apply(BaseMainFragment baseMainFragment) {
        int flag = MainActivity.DEFAULT_FLAG;
        // The cast throws ClassCastException unless the argument is a MainTabsFragment, and
        // requireNonNull then rejects null.
        Objects.requireNonNull((MainTabsFragment) baseMainFragment);
    }
}
