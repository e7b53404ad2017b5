/*
 * Accepts a StandingsWebFragment for injection and sets no fields on it; the constructor arguments
 * are not kept.
 */
package app.di.factory2;

import app.enet.mapping.StandingsWebFragment;

public final class NoOpMembersInjector implements dagger.android.AndroidInjector {
    public NoOpMembersInjector(AppComponent component, StandingsWebFragment instance) {}

    @Override
    public void inject(Object o) {
        // The cast still throws ClassCastException when o is another type.
        StandingsWebFragment instance = (StandingsWebFragment) o;
    }
}
