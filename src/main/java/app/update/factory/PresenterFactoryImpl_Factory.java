/*
 * Creates a PresenterFactoryImpl each time get is called, fetching an ErrorHandler, a
 * ForceUpdateLogger and an UpdateConfigProvider from their providers into locals and passing them
 * on in that order. No instance is cached, so every caller receives its own factory.
 */
package app.update.factory;

import app.analytics.update.ForceUpdateLogger;
import app.forcedupdate.config.UpdateConfigProvider;
import app.setup.ErrorHandler;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a new PresenterFactoryImpl from an error handler, a force-update logger and the update
 * config provider on every get call.
 */
public final class PresenterFactoryImpl_Factory implements Factory {
    public final Provider<ErrorHandler> errorHandlerProvider;

    public final Provider<ForceUpdateLogger> forceUpdateLoggerProvider;

    public final Provider<UpdateConfigProvider> updateConfigProviderProvider;

    /**
     * Only stores the three providers; none is invoked until get, so a null provider fails there
     * rather than here.
     */
    public PresenterFactoryImpl_Factory(Provider<ErrorHandler> errorHandlerProvider,
                          Provider<ForceUpdateLogger> forceUpdateLoggerProvider,
                          Provider<UpdateConfigProvider> updateConfigProviderProvider) {
        this.errorHandlerProvider = errorHandlerProvider;
        this.forceUpdateLoggerProvider = forceUpdateLoggerProvider;
        this.updateConfigProviderProvider = updateConfigProviderProvider;
    }

    @Override
    public Object get() {
        // The argument order follows the constructor.
        ErrorHandler errorHandler = errorHandlerProvider.get();
        ForceUpdateLogger forceUpdateLogger = forceUpdateLoggerProvider.get();
        // Fetched last; if an earlier provider throws, this one is never called.
        UpdateConfigProvider updateConfigProvider = updateConfigProviderProvider.get();
        return new PresenterFactoryImpl(errorHandler, forceUpdateLogger, updateConfigProvider);
    }
}
