/*
 * Supplies MediatorEventTracker, which combines the AnalyticsMediator, a PageListener and an
 * ErrorHandler. The three providers are kept as fields and read only inside get(), so each call
 * yields a new tracker.
 */
package app.analytics.tracking;

import app.analytics.fanout.PageListener;
import app.analytics.mediator.AnalyticsMediator;
import app.setup.ErrorHandler;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds a MediatorEventTracker from the mediator, page listener and error handler, new on every
 * get().
 */
public final class MediatorEventTracker_Factory implements Factory {

    public final Provider<AnalyticsMediator> analyticsMediatorProvider;
    public final Provider<PageListener> pageListenerProvider;
    public final Provider<ErrorHandler> errorHandlerProvider;

    /**
     * The parameter order matches the field order and the get() order, so mediator, listener and
     * handler line up through every step.
     */
    public MediatorEventTracker_Factory(Provider<AnalyticsMediator> analyticsMediatorProvider, Provider<PageListener> pageListenerProvider, Provider<ErrorHandler> errorHandlerProvider) {
        this.analyticsMediatorProvider = analyticsMediatorProvider;
        this.pageListenerProvider = pageListenerProvider;
        this.errorHandlerProvider = errorHandlerProvider;
    }

    @Override
    public Object get() {
        // Resolved in constructor-argument order; a failing provider stops the later ones.
        AnalyticsMediator mediator = this.analyticsMediatorProvider.get();
        PageListener pageListener = this.pageListenerProvider.get();
        ErrorHandler errorHandler = this.errorHandlerProvider.get();

        // The three types differ, so each value can only land in its own constructor slot.
        return new MediatorEventTracker(mediator, pageListener, errorHandler);
    }
}
