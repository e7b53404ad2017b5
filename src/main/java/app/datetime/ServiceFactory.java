package app.datetime;

import app.setup.ErrorHandler;

/**
 * Builds a new ServerDateProviderImpl on each get, using the provided ErrorHandler.
 */
public final class ServiceFactory implements i.b.c {

    public final l.a.a_2<ErrorHandler> gatewayProvider;

    @Override
    public Object get() {
        ErrorHandler gateway = gatewayProvider.get();
        return new ServerDateProvider.ServerDateProviderImpl(gateway);
    }

    public ServiceFactory(l.a.a_2<ErrorHandler> gatewayProvider) {
        this.gatewayProvider = gatewayProvider;
    }

}
