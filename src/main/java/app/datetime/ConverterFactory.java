package app.datetime;

import app.setup.ErrorHandler;

/**
 * Builds a new DateFormatterImpl on each get, using the ErrorHandler from the provider.
 */
public final class ConverterFactory implements i.b.c {

    public final l.a.a_2<ErrorHandler> gatewayProvider;

    @Override
    public Object get() {
        ErrorHandler gateway = this.gatewayProvider.get();
        return new DateFormatter.DateFormatterImpl(gateway);
    }

    public ConverterFactory(l.a.a_2<ErrorHandler> gatewayProvider) {
        this.gatewayProvider = gatewayProvider;
    }
}
