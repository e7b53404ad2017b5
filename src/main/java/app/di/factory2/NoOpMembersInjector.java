package app.di.factory2;

import app.enet.mapping.StandingsWebFragment;

/**
 * Injector for StandingsWebFragment that sets no fields; the constructor arguments are discarded.
 */
public final class NoOpMembersInjector implements i.a.a_2 {
    public NoOpMembersInjector(AppComponent component, StandingsWebFragment instance) {}

    @Override
    public void a(Object o) {
        // Only the cast runs, so a wrong argument type still fails with ClassCastException.
        StandingsWebFragment instance = (StandingsWebFragment) o;
    }
}
