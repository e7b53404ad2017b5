/*
 * Supplies the Firebase event tracker; the FirebaseAnalytics instance is taken from its provider
 * when get() runs, so whether trackers share one analytics instance is up to that provider.
 */
package app.analytics.events;

import com.google.firebase.analytics.FirebaseAnalytics;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Each call wraps the provided analytics instance in a new event tracker.
 */
public final class FirebaseEventTracker_Factory implements Factory {
    public final Provider<FirebaseAnalytics> firebaseAnalyticsProvider;

    public FirebaseEventTracker_Factory(Provider<FirebaseAnalytics> firebaseAnalyticsProvider) {
        this.firebaseAnalyticsProvider = firebaseAnalyticsProvider;
    }

    @Override
    public Object get() {
        return new FirebaseEventTracker(this.firebaseAnalyticsProvider.get());
    }
}
