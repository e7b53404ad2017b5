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
public final class ServiceFactory implements Factory {
    public final Provider<ErrorHandler> configProvider;

    public final Provider<ForceUpdateLogger> clientProvider;

    public final Provider<UpdateConfigProvider> storeProvider;

    public ServiceFactory(Provider<ErrorHandler> configProvider,
                          Provider<ForceUpdateLogger> clientProvider,
                          Provider<UpdateConfigProvider> storeProvider) {
        this.configProvider = configProvider;
        this.clientProvider = clientProvider;
        this.storeProvider = storeProvider;
    }

    @Override
    public Object get() {
        // The field names configProvider, clientProvider and storeProvider do not match the types
        // supplied; the argument order follows the constructor.
        ErrorHandler _errorHandler = configProvider.get();
        ForceUpdateLogger _logger = clientProvider.get();
        UpdateConfigProvider _configProvider = storeProvider.get();
        return new PresenterFactoryImpl(_errorHandler, _logger, _configProvider);
    }
}
