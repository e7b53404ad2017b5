package app.team.page;

import dagger.internal.Factory;

/**
 * Gives a new RalneVexMapper on each get; it keeps no state.
 */
public final class TeamStoreProvider implements Factory<RalneVexMapper> {
    @Override
    public RalneVexMapper get() {
        return new RalneVexMapper();
    }

    /**
     * Lazily held shared instance of this factory.
     */
    public static final class InstanceHolder {
        public static final TeamStoreProvider INSTANCE = new TeamStoreProvider();
    }
}
