/*
 * Supplies the match logger that reports through an AnalyticsLogger and takes its event name from
 * a Supplier of MatchesListEventName.
 */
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
public final class MediatorMatchLogger_Factory implements Factory {

    public final Provider<AnalyticsLogger> analyticsLoggerProvider;
    public final Provider<Supplier<MatchesListEventName>> eventNameSupplierProvider;

    public MediatorMatchLogger_Factory(Provider<AnalyticsLogger> analyticsLoggerProvider, Provider<Supplier<MatchesListEventName>> eventNameSupplierProvider) {
        this.analyticsLoggerProvider = analyticsLoggerProvider;
        this.eventNameSupplierProvider = eventNameSupplierProvider;
    }

    @Override
    public Object get() {
        // This is resolved before the supplier, so a failure here means the supplier provider is
        // never called.
        AnalyticsLogger analyticsLogger = this.analyticsLoggerProvider.get();
        // The supplier, not a fixed name, is passed, so the name is read later through it.
        Supplier<MatchesListEventName> eventNameSupplier = this.eventNameSupplierProvider.get();

        // The logger comes first and the supplier second, matching the MediatorMatchLogger
        // constructor; the two types differ, so swapping them would not compile.
        return new MediatorMatchLogger(analyticsLogger, eventNameSupplier);
    }
}
