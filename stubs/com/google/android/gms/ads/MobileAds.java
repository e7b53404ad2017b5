// Stand-in for the Google Mobile Ads SDK (not served by Maven): SDK start-up and settings. No
// mediation adapter is present, so start-up completes with an empty adapter map.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

import java.util.Collections;

public final class MobileAds {
    private MobileAds() {
    }

    public static void initialize(Context context, OnInitializationCompleteListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> listener.onInitializationComplete(Collections::emptyMap));
    }

    /**
     * No ad ever plays, so there is no sound to mute.
     */
    public static void setAppMuted(boolean muted) {
    }

    /**
     * The stand-in is no release of the SDK, so it reports version 0.0.0.
     */
    public static VersionInfo getVersion() {
        return new VersionInfo(0, 0, 0);
    }
}
