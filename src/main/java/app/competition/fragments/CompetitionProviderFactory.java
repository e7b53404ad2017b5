package app.competition.fragments;

import app.di.component.AppSettings;

/**
 * Factory that builds a TopPlayersFragmentFactory from the provided settings on each get().
 */
public final class CompetitionProviderFactory implements dagger.internal.Factory {
    public final javax.inject.Provider<AppSettings> provider;

    @Override
    public Object get() {
        AppSettings settings = this.provider.get();

        return new TopPlayersFragmentFactory(settings);
    }

    public CompetitionProviderFactory(javax.inject.Provider<AppSettings> provider) {
        this.provider = provider;
    }
}
