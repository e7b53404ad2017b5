/*
 * Wraps the MarkerApi in a new ConfigApiHolder on each get(). The API is resolved only when get()
 * runs, so building the factory creates no API object.
 */
package app.data.mapper;

import app.api.football.MarkerApi;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Each get call builds a new ConfigApiHolder around the MarkerApi the provider currently supplies.
 */
public final class ConfigApiHolder_Factory implements Factory {
    public final Provider<MarkerApi> apiProvider;

    public ConfigApiHolder_Factory(Provider<MarkerApi> apiProvider) {
        this.apiProvider = apiProvider;
    }

    @Override
    public Object get() {
        return new ConfigApiHolder(this.apiProvider.get());
    }
}
