package app.analytics.events;

import com.google.firebase.analytics.FirebaseAnalytics;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Each call wraps the provided analytics instance in a new event tracker.
 */
public final class EventsProvider implements Factory {
    public final Provider<FirebaseAnalytics> provider;

    public EventsProvider(Provider<FirebaseAnalytics> provider2) {
        this.provider = provider2;
    }

    @Override
    public Object get() {
        return new FirebaseEventTracker(this.provider.get());
    }
}
