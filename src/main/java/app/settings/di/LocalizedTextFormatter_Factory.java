/*
 * Supplies a new LocalizedTextFormatter built from the AppSettings the provider returns when get
 * runs.
 */
package app.settings.di;

import app.di.component.AppSettings;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Each get() call builds a new LocalizedTextFormatter from the current AppSettings.
 */
public final class LocalizedTextFormatter_Factory implements Factory {
    public final Provider<AppSettings> appSettingsProvider;

    /**
     * Keeps the provider without calling it, so constructing this factory does not require
     * settings yet.
     */
    public LocalizedTextFormatter_Factory(Provider<AppSettings> appSettingsProvider) {
        this.appSettingsProvider = appSettingsProvider;
    }

    @Override
    public Object get() {
        // The settings provider is only called here, so resolution is deferred until get().
        return new LocalizedTextFormatter(this.appSettingsProvider.get());
    }
}
