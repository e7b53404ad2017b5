/*
 * Supplies DateFormatter objects built from an Android Context, an error handler and the app
 * settings, each resolved from its provider inside get.
 */
package app.match.summary.stats.di.e;

import android.content.Context;

import app.di.component.AppSettings;
import app.setup.ErrorHandler;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Dagger factory producing a new DateFormatter per get call.
 */
public final class DateFormatter_Factory implements Factory<DateFormatter> {

    public final Provider<ErrorHandler> errorHandlerProvider;

    public final Provider<Context> contextProvider;

    public final Provider<AppSettings> appSettingsProvider;

    /**
     * Callers pass providers as context, error handler, then settings. The fields are declared in
     * another order, but each assignment matches its field by name.
     */
    public DateFormatter_Factory(Provider<Context> contextProvider,
                              Provider<ErrorHandler> errorHandlerProvider,
                              Provider<AppSettings> appSettingsProvider) {
        this.contextProvider = contextProvider;
        this.errorHandlerProvider = errorHandlerProvider;
        this.appSettingsProvider = appSettingsProvider;
    }

    @Override
    public DateFormatter get() {
        // Dependencies are pulled in the order they are passed on, so if resolving the Context
        // throws, the other two are never requested.
        Context context = this.contextProvider.get();
        ErrorHandler errorHandler = this.errorHandlerProvider.get();
        AppSettings appSettings = this.appSettingsProvider.get();

        // Argument order is context, error handler, settings, which matches the constructor
        // parameters, not the field order.
        return new DateFormatter(context, errorHandler, appSettings);
    }
}
