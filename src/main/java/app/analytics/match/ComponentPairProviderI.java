package app.analytics.match;

import app.analytics.mediator.AnalyticsLogger;
import app.functional.Supplier;
import app.model.MatchesListEventName;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds a MediatorMatchLogger from a logger and the matches list event name supplier, new per
 * call.
 */
public final class ComponentPairProviderI implements Factory {

    public final Provider<AnalyticsLogger> firstProvider;
    public final Provider<Supplier<MatchesListEventName>> secondProvider;

    public ComponentPairProviderI(Provider<AnalyticsLogger> firstProvider, Provider<Supplier<MatchesListEventName>> secondProvider) {
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
    }

    @Override
    public Object get() {
        AnalyticsLogger analyticsLogger = this.firstProvider.get();
        // The supplier, not a fixed name, is passed, so the name is read later through it.
        Supplier<MatchesListEventName> supplier = this.secondProvider.get();

        return new MediatorMatchLogger(analyticsLogger, supplier);
    }
}
