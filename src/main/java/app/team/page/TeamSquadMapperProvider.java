/*
 * Dagger factory that returns a new TeamSquadMapper on each get; InstanceHolder holds the one
 * shared factory instance.
 */
package app.team.page;

public final class TeamSquadMapperProvider implements dagger.internal.Factory {
    @Override
    public Object get() {
        return new TeamSquadMapper();
    }

    public static final class InstanceHolder {
        public static final TeamSquadMapperProvider INSTANCE = new TeamSquadMapperProvider();

    }
}
