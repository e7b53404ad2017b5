/*
 * Supplies a LastUpdateTracker built around the TimeProvider that its single provider returns on
 * each get.
 */
package app.feed;

import app.time.TimeProvider;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class LastUpdateTracker_Factory implements Factory {
    public final Provider<TimeProvider> timeProviderProvider;

    public LastUpdateTracker_Factory(Provider<TimeProvider> timeProviderProvider) {
        this.timeProviderProvider = timeProviderProvider;
    }

    @Override
    public Object get() {
        // The time provider is fetched on every call, so an unscoped provider gives each tracker
        // its own TimeProvider.
        TimeProvider timeProvider = this.timeProviderProvider.get();
        // Each call makes a new tracker, so trackers do not share state unless something wraps the
        // factory.
        return new LastUpdateTracker(timeProvider);
    }
}
