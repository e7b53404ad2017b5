package app.di.factory2;

import app.enet.mapping.CompetitionWebFragment;
import dagger.android.AndroidInjector;

/**
 * Injector for a fragment with no injected members.
 */
public final class StatsMembersInjector implements AndroidInjector {
    public StatsMembersInjector(AppComponent component, CompetitionWebFragment fragment) {
    }

    @Override
    public void inject(Object o) {
        // nothing to inject; only the target type is checked
        CompetitionWebFragment fragment = (CompetitionWebFragment) o;
    }
}
