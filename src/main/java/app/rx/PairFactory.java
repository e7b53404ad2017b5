package app.rx;

import app.logging.PageAdListener;
import app.setup.ErrorHandler;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds a new GlobalRxErrorHandler on every get() call.
 */
public final class PairFactory implements Factory {
    public final Provider<PageAdListener> eventLoggerProvider;
    public final Provider<ErrorHandler> remoteFlagsProvider;

    /**
     * The constructor takes its parameters in the opposite order to the field declarations.
     */
    public PairFactory(Provider<ErrorHandler> valueProvider, Provider<PageAdListener> valueProvider2) {
        this.remoteFlagsProvider = valueProvider;
        this.eventLoggerProvider = valueProvider2;
    }

    @Override
    public Object get() {
        // ErrorHandler comes first and PageAdListener second, matching the handler's constructor.
        return new GlobalRxErrorHandler(this.remoteFlagsProvider.get(), this.eventLoggerProvider.get());
    }
}
