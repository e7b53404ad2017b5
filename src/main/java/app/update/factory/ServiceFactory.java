package app.update.factory;

import app.analytics.update.ForceUpdateLogger;
import app.forcedupdate.config.UpdateConfigProvider;
import app.setup.ErrorHandler;

import i.b.c;

import l.a.a_2;

/**
 * Builds a new PresenterFactoryImpl from an error handler, a force-update logger and the update
 * config provider on every get call.
 */
public final class ServiceFactory implements c {
    public final a_2<ErrorHandler> configProvider;

    public final a_2<ForceUpdateLogger> clientProvider;

    public final a_2<UpdateConfigProvider> storeProvider;

    public ServiceFactory(a_2<ErrorHandler> configProvider,
                          a_2<ForceUpdateLogger> clientProvider,
                          a_2<UpdateConfigProvider> storeProvider) {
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
