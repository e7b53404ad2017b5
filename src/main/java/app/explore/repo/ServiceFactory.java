package app.explore.repo;

import app.data.mapper.ConfigApiHolder;

import app.session.AppSession;

import i.b.c;

import l.a.a_2;

/**
 * Pulls a ConfigApiHolder and an AppSession on each get(), so every call builds a separate
 * ConfigRepository.
 */
public final class ServiceFactory implements c<ConfigRepository> {
    public final a_2<ConfigApiHolder> dataSource;
    public final a_2<AppSession> apiService;

    public ServiceFactory(a_2<ConfigApiHolder> dataSource, a_2<AppSession> apiService) {
        this.dataSource = dataSource;
        this.apiService = apiService;
    }

    @Override
    public ConfigRepository get() {
        return new ConfigRepository(dataSource.get(), apiService.get());
    }
}
