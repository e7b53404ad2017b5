// Stand-in for Amazon Publisher Services (APS, not served by Maven): registration of the app and its
// bid settings. No bid is ever requested, so the key and settings are taken and not used.
package com.amazon.device.ads;

import android.content.Context;

public final class AdRegistration {
    private static final AdRegistration INSTANCE = new AdRegistration();

    private AdRegistration() {
    }

    public static AdRegistration getInstance(String appKey, Context context) {
        // Ignores the key and context; APS registers the app here.
        return INSTANCE;
    }

    public static void setMRAIDSupportedVersions(String[] versions) {
    }

    public static void setMRAIDPolicy(MRAIDPolicy policy) {
    }

    public static void addCustomAttribute(String name, Object value) {
    }

    public static void useGeoLocation(boolean enabled) {
    }

    public static void enableLogging(boolean enabled) {
    }

    public static void enableTesting(boolean enabled) {
    }
}
