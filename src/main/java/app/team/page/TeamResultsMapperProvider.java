/*
 * Dagger factory that returns a new TeamResultsMapper on every get; InstanceHolder keeps the
 * single shared factory instance.
 */
package app.team.page;

public final class TeamResultsMapperProvider implements dagger.internal.Factory {
    @Override
    public Object get() {
        return new TeamResultsMapper();
    }

    public static final class InstanceHolder {
        public static final TeamResultsMapperProvider INSTANCE = new TeamResultsMapperProvider();

    }
}
