/*
 * Produces the DateFormatterImpl nested inside DateFormatter. The ErrorHandler is requested only
 * when get() runs, so constructing the factory never touches an ErrorHandler.
 */
package app.datetime;

import app.setup.ErrorHandler;

/**
 * Builds a new DateFormatterImpl on each get, using the ErrorHandler from the provider.
 */
public final class DateFormatterImpl_Factory implements dagger.internal.Factory {

    public final javax.inject.Provider<ErrorHandler> errorHandlerProvider;

    @Override
    public Object get() {
        ErrorHandler errorHandler = this.errorHandlerProvider.get();
        return new DateFormatter.DateFormatterImpl(errorHandler);
    }

    public DateFormatterImpl_Factory(javax.inject.Provider<ErrorHandler> errorHandlerProvider) {
        this.errorHandlerProvider = errorHandlerProvider;
    }
}
