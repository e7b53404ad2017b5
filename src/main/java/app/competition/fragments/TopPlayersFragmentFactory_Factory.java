/*
 * Dagger factory for the competition TopPlayersFragmentFactory, built from AppSettings. Because
 * Factory is raw, get returns Object.
 */
package app.competition.fragments;

import app.di.component.AppSettings;

/**
 * Factory that builds a TopPlayersFragmentFactory from the provided settings on each get().
 */
public final class TopPlayersFragmentFactory_Factory implements dagger.internal.Factory {
    public final javax.inject.Provider<AppSettings> appSettingsProvider;

    @Override
    public Object get() {
        // Settings are read from the provider on each call rather than captured once.
        AppSettings settings = this.appSettingsProvider.get();

        return new TopPlayersFragmentFactory(settings);
    }

    public TopPlayersFragmentFactory_Factory(javax.inject.Provider<AppSettings> appSettingsProvider) {
        this.appSettingsProvider = appSettingsProvider;
    }
}
