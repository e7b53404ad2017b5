package app.match.summary.stats.di.e;

import android.content.Context;

import app.di.component.AppSettings;
import app.setup.ErrorHandler;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Dagger factory producing a new DateFormatter per get call; preferencesProvider actually supplies
 * ErrorHandler.
 */
public final class StatsCacheProvider implements Factory<DateFormatter> {

    public final Provider<ErrorHandler> preferencesProvider;

    public final Provider<Context> contextProvider;

    public final Provider<AppSettings> settingsProvider;

    public StatsCacheProvider(Provider<Context> context,
                              Provider<ErrorHandler> errorHandler,
                              Provider<AppSettings> appSettings) {
        this.contextProvider = context;
        this.preferencesProvider = errorHandler;
        this.settingsProvider = appSettings;
    }

    @Override
    public DateFormatter get() {
        Context context = this.contextProvider.get();
        ErrorHandler errorHandler = this.preferencesProvider.get();
        AppSettings appSettings = this.settingsProvider.get();

        // Argument order is context, error handler, settings, which matches the constructor
        // parameters, not the field order.
        return new DateFormatter(context, errorHandler, appSettings);
    }
}
