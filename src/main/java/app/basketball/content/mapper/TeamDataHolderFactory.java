/*
 * Dagger factory that builds a new TeamDataHolder on each get call. It asks the stored provider
 * for the BasketMatchesApi at that call, not when the factory is constructed.
 */
package app.basketball.content.mapper;

import app.api.basketball.BasketMatchesApi;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class TeamDataHolderFactory implements Factory {

    public final Provider<BasketMatchesApi> teamDataProvider;

    public TeamDataHolderFactory(final Provider<BasketMatchesApi> teamDataProvider) {
        this.teamDataProvider = teamDataProvider;
    }

    @Override
    public Object get() {
        return new TeamDataHolder(teamDataProvider.get());
    }
}
