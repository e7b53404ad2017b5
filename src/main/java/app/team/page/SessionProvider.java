package app.team.page;

import dagger.internal.Factory;

/**
 * Gives a new TeamFormMapper on each get; it keeps no state.
 */
public final class SessionProvider implements Factory<TeamFormMapper> {
    @Override
    public TeamFormMapper get() {
        return new TeamFormMapper();
    }

    /**
     * Lazily held shared instance of this factory.
     */
    public static final class InstanceHolder {
        public static final SessionProvider INSTANCE = new SessionProvider();
    }
}
