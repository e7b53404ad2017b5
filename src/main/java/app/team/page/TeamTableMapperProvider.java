/*
 * Dagger factory that returns a new TeamTableMapper on each get; InstanceHolder holds the one
 * shared factory instance.
 */
package app.team.page;

public final class TeamTableMapperProvider implements dagger.internal.Factory {
    @Override
    public Object get() {
        return new TeamTableMapper();
    }

    public static final class InstanceHolder {
        public static final TeamTableMapperProvider INSTANCE = new TeamTableMapperProvider();

    }
}
