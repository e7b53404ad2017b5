package app.basketball.content.mapper;

import app.api.basketball.BasketMatchesApi;
import i.b.c;
import l.a.a_2;

/**
 * Builds a new TeamDataHolder on each get call from the provider's current value.
 */
public final class TeamDataHolderFactory implements c {

    public final a_2<BasketMatchesApi> teamDataProvider;

    public TeamDataHolderFactory(final a_2<BasketMatchesApi> teamDataProvider) {
        this.teamDataProvider = teamDataProvider;
    }

    @Override
    public Object get() {
        // Each call asks the provider again, so instance sharing depends on how the provider is
        // scoped.
        return new TeamDataHolder(teamDataProvider.get());
    }
}
