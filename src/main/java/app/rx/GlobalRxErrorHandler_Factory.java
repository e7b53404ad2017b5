/*
 * Creates a GlobalRxErrorHandler from an ErrorHandler and a PageAdListener, each fetched from its
 * provider on every get call.
 */
package app.rx;

import app.logging.PageAdListener;
import app.setup.ErrorHandler;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds a new GlobalRxErrorHandler on every get() call.
 */
public final class GlobalRxErrorHandler_Factory implements Factory {
    /**
     * Fetched after the error handler in get, because Java evaluates arguments left to right.
     */
    public final Provider<PageAdListener> pageAdListenerProvider;
    public final Provider<ErrorHandler> errorHandlerProvider;

    /**
     * The constructor takes its parameters in the opposite order to the field declarations.
     */
    public GlobalRxErrorHandler_Factory(Provider<ErrorHandler> errorHandlerProvider, Provider<PageAdListener> pageAdListenerProvider) {
        // The two parameter types differ, so a call passing them in the field order would not
        // compile.
        this.errorHandlerProvider = errorHandlerProvider;
        this.pageAdListenerProvider = pageAdListenerProvider;
    }

    @Override
    public Object get() {
        // ErrorHandler comes first and PageAdListener second, matching the handler's constructor.
        return new GlobalRxErrorHandler(this.errorHandlerProvider.get(), this.pageAdListenerProvider.get());
    }
}
