package app.team.page;

/**
 * Provider that returns a new TeamResultsMapper on every get() call.
 */
public final class TeamResultsMapperProvider implements dagger.internal.Factory {
    @Override
    public Object get() {
        TeamResultsMapper mapper = new TeamResultsMapper();
        return mapper;
    }

    public static final class InstanceHolder {
        public static final TeamResultsMapperProvider INSTANCE = new TeamResultsMapperProvider();

    }
}
