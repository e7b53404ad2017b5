package app.analytics.tracking;

import dagger.internal.Factory;
import java.util.Set;
import javax.inject.Provider;

/**
 * Groups the contributed event trackers into one CompositeAnalyticsLogger, new per call.
 */
public final class ComponentSetProviderF implements Factory {
    public final Provider<Set<EventTracker>> eventTrackersProvider;

    public ComponentSetProviderF(Provider<Set<EventTracker>> eventTrackersProvider) {
        this.eventTrackersProvider = eventTrackersProvider;
    }

    @Override
    public Object get() {
        Set<EventTracker> trackerSet = this.eventTrackersProvider.get();

        return new CompositeAnalyticsLogger(trackerSet);
    }
}
