package app.analytics.tracking;

import dagger.internal.Factory;
import java.util.Set;
import javax.inject.Provider;

/**
 * Groups the contributed event trackers into one CompositeAnalyticsLogger, new per call.
 */
public final class ComponentSetProviderF implements Factory {
    public final Provider<Set<EventTracker>> providerSet;

    public ComponentSetProviderF(Provider<Set<EventTracker>> providerSet) {
        this.providerSet = providerSet;
    }

    @Override
    public Object get() {
        Set<EventTracker> trackerSet = this.providerSet.get();

        return new CompositeAnalyticsLogger(trackerSet);
    }
}
