package app.settings.di;

import app.di.component.AppSettings;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Each get() call builds a new LocalizedTextFormatter from the current AppSettings.
 */
public final class SettingsStoreFactory implements Factory {
    public final Provider<AppSettings> settingsStoreProvider;

    public SettingsStoreFactory(Provider<AppSettings> valueProvider) {
        this.settingsStoreProvider = valueProvider;
    }

    @Override
    public Object get() {
        // The settings provider is only called here, so resolution is deferred until get().
        return new LocalizedTextFormatter(this.settingsStoreProvider.get());
    }
}
