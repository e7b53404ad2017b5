/*
 * Supplies CompositeAnalyticsLogger, which holds the full set of EventTracker bindings; the set is
 * read from its provider each time and passed on with no size check.
 */
package app.analytics.tracking;

import dagger.internal.Factory;
import java.util.Set;
import javax.inject.Provider;

/**
 * Groups the contributed event trackers into one CompositeAnalyticsLogger, new per call.
 */
public final class CompositeAnalyticsLogger_Factory implements Factory {
    public final Provider<Set<EventTracker>> eventTrackersProvider;

    public CompositeAnalyticsLogger_Factory(Provider<Set<EventTracker>> eventTrackersProvider) {
        this.eventTrackersProvider = eventTrackersProvider;
    }

    @Override
    public Object get() {
        Set<EventTracker> trackerSet = this.eventTrackersProvider.get();

        return new CompositeAnalyticsLogger(trackerSet);
    }
}
