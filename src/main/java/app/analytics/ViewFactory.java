package app.analytics;

import i.b.c;

import l.a.a_2;

/**
 * Wraps the injected FlurryEventLogger in a new FlurryAnalyticsTracker on every get call.
 */
public final class ViewFactory implements c {
    public final a_2<FlurryEventLogger> provider;

    public ViewFactory(a_2<FlurryEventLogger> provider) {
        this.provider = provider;
    }

    @Override
    public Object get() {
        FlurryEventLogger _analyticsLogger = provider.get();
        return new FlurryAnalyticsTracker(_analyticsLogger);
    }
}
