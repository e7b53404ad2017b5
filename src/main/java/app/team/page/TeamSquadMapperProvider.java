package app.team.page;

/**
 * Provider that returns a new TeamSquadMapper on every get() call.
 */
public final class TeamSquadMapperProvider implements dagger.internal.Factory {
    @Override
    public Object get() {
        TeamSquadMapper mapper = new TeamSquadMapper();
        return mapper;
    }

    public static final class InstanceHolder {
        public static final TeamSquadMapperProvider INSTANCE = new TeamSquadMapperProvider();

    }
}
