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
public final class ComponentCombinedProviderF implements Factory {

    public final Provider<AnalyticsMediator> firstProvider;
    public final Provider<PageListener> secondProvider;
    public final Provider<ErrorHandler> thirdProvider;

    public ComponentCombinedProviderF(Provider<AnalyticsMediator> mediatorProvider, Provider<PageListener> pageListenerProvider, Provider<ErrorHandler> handlerProvider) {
        this.firstProvider = mediatorProvider;
        this.secondProvider = pageListenerProvider;
        this.thirdProvider = handlerProvider;
    }

    @Override
    public Object get() {
        // Resolved in constructor-argument order; a failing provider stops the later ones.
        AnalyticsMediator mediator = this.firstProvider.get();
        PageListener pageListener = this.secondProvider.get();
        ErrorHandler errorHandler = this.thirdProvider.get();

        return new MediatorEventTracker(mediator, pageListener, errorHandler);
    }
}
