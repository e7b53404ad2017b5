/*
 * Supplies a new TeamFormMapper, built without arguments, on each get; the Factory is
 * parameterized with TeamFormMapper, so get returns that type rather than Object.
 */
package app.team.page;

import dagger.internal.Factory;

/**
 * Gives a new TeamFormMapper on each get; it keeps no state.
 */
public final class TeamFormMapper_Factory implements Factory<TeamFormMapper> {
    @Override
    public TeamFormMapper get() {
        return new TeamFormMapper();
    }

    /**
     * Lazily held shared instance of this factory.
     */
    public static final class InstanceHolder {
        public static final TeamFormMapper_Factory INSTANCE = new TeamFormMapper_Factory();
    }
}
