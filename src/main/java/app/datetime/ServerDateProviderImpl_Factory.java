/*
 * Dagger factory whose get() pulls an ErrorHandler from its provider and passes it into the nested
 * ServerDateProviderImpl constructor; nothing is cached between calls.
 */
package app.datetime;

import app.setup.ErrorHandler;

/**
 * Builds a new ServerDateProviderImpl on each get, using the provided ErrorHandler.
 */
public final class ServerDateProviderImpl_Factory implements dagger.internal.Factory {

    public final javax.inject.Provider<ErrorHandler> errorHandlerProvider;

    @Override
    public Object get() {
        // Resolved anew on every get, so the factory itself never holds a handler.
        ErrorHandler errorHandler = errorHandlerProvider.get();
        return new ServerDateProvider.ServerDateProviderImpl(errorHandler);
    }

    public ServerDateProviderImpl_Factory(javax.inject.Provider<ErrorHandler> errorHandlerProvider) {
        this.errorHandlerProvider = errorHandlerProvider;
    }

}
