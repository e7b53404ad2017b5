/*
 * Dagger factory that returns a new TeamPlayerStatsMapper on every get; InstanceHolder keeps the
 * single shared factory instance.
 */
package app.team.page;

public final class TeamPlayerStatsMapperProvider implements dagger.internal.Factory {
    @Override
    public Object get() {
        return new TeamPlayerStatsMapper();
    }

    public static final class InstanceHolder {
        public static final TeamPlayerStatsMapperProvider INSTANCE = new TeamPlayerStatsMapperProvider();

    }
}
