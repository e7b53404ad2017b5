package app.datetime;

import app.setup.ErrorHandler;

/**
 * Builds a new DateFormatterImpl on each get, using the ErrorHandler from the provider.
 */
public final class ConverterFactory implements dagger.internal.Factory {

    public final javax.inject.Provider<ErrorHandler> gatewayProvider;

    @Override
    public Object get() {
        ErrorHandler gateway = this.gatewayProvider.get();
        return new DateFormatter.DateFormatterImpl(gateway);
    }

    public ConverterFactory(javax.inject.Provider<ErrorHandler> gatewayProvider) {
        this.gatewayProvider = gatewayProvider;
    }
}
