// Stand-in for the WonderPush push SDK (not served by Maven). Push registers nothing: there is no
// installation, so no installation id, and no subscription or property reaches a push server. Only
// the notification channels are made on the device (NotificationManager).
package com.wonderpush.sdk;

import android.content.Context;

import org.json.JSONObject;

public final class WonderPush {
    private static Context applicationContext;

    private WonderPush() {
    }

    /**
     * Nothing is collected or sent, so there is no consent to wait for.
     */
    public static void setRequiresUserConsent(boolean value) {
    }

    public static void initialize(Context context) {
        applicationContext = context.getApplicationContext();
    }

    static Context getApplicationContext() {
        return applicationContext;
    }

    /**
     * Null: nothing was registered, so there is no installation.
     */
    public static String getInstallationId() {
        return null;
    }

    public static void subscribeToNotifications() {
    }

    public static void unsubscribeFromNotifications() {
    }

    public static void putProperties(JSONObject properties) {
    }
}
