package app.datetime;

import app.setup.ErrorHandler;

/**
 * Builds a new ServerDateProviderImpl on each get, using the provided ErrorHandler.
 */
public final class ServiceFactory implements dagger.internal.Factory {

    public final javax.inject.Provider<ErrorHandler> gatewayProvider;

    @Override
    public Object get() {
        ErrorHandler gateway = gatewayProvider.get();
        return new ServerDateProvider.ServerDateProviderImpl(gateway);
    }

    public ServiceFactory(javax.inject.Provider<ErrorHandler> gatewayProvider) {
        this.gatewayProvider = gatewayProvider;
    }

}
