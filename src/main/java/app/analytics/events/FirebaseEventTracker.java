package app.analytics.events;

import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.Map;

import app.analytics.mediator.AnalyticsLogger;

/**
 * Sends each analytics event to Firebase Analytics, its parameters as string values; an event
 * without parameters is sent with none.
 */
public final class FirebaseEventTracker implements AnalyticsLogger {
    public final FirebaseAnalytics firebaseAnalytics;

    public FirebaseEventTracker(FirebaseAnalytics firebaseAnalytics) {
        this.firebaseAnalytics = firebaseAnalytics;
    }

    @Override
    public void trackEvent(String eventName, Map<String, String> parameters) {
        // Null parameters give a null bundle, so the event is logged with no parameters. An empty
        // map gives an empty bundle.
        Bundle bundle = null;
        if (parameters != null) {
            bundle = new Bundle();
            for (Map.Entry<String, String> parameter : parameters.entrySet()) {
                // Values go in as strings, whatever they stand for.
                bundle.putString(parameter.getKey(), parameter.getValue());
            }
        }
        firebaseAnalytics.logEvent(eventName, bundle);
    }
}
