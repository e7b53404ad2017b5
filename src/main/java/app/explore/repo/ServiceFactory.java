/*
 * Dagger factory that builds a ConfigRepository from a ConfigApiHolder and an AppSession supplied
 * by two providers.
 */
package app.explore.repo;

import app.data.mapper.ConfigApiHolder;

import app.session.AppSession;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ServiceFactory implements Factory<ConfigRepository> {
    public final Provider<ConfigApiHolder> dataSource;
    public final Provider<AppSession> apiService;

    public ServiceFactory(Provider<ConfigApiHolder> dataSource, Provider<AppSession> apiService) {
        this.dataSource = dataSource;
        this.apiService = apiService;
    }

    @Override
    public ConfigRepository get() {
        // Each get() reads both providers and builds a new repository; nothing is cached here.
        return new ConfigRepository(dataSource.get(), apiService.get());
    }
}
