package app.di.factory2;

import app.enet.mapping.MatchWebFragment;
import dagger.android.AndroidInjector;

/**
 * Injects nothing; it only casts, so a wrong type still throws ClassCastException.
 */
public final class NoOpInjector implements AndroidInjector {
    public NoOpInjector(AppComponent appComponent, MatchWebFragment matchWebFragment) {
    }

    @Override
    public void inject(Object obj) {
        MatchWebFragment matchWebFragment = (MatchWebFragment) obj;
    }
}
