package app.navigation.actions;

import app.home.main.BaseMainFragment;
import app.home.main.MainTabsFragment;
import com.evtedor.livescores.MainActivity;

import java.util.Objects;

/**
 * Stateless, so one shared instance is used for every call.
 */
public final class NoOpAction implements MainActivity.FragmentAction {

    public static final NoOpAction INSTANCE = new NoOpAction();

    @Override
    public void apply(BaseMainFragment fragment) {
        // Only checks that the fragment is the tabs container; nothing else is done.
        Objects.requireNonNull((MainTabsFragment) fragment);
    }
}
