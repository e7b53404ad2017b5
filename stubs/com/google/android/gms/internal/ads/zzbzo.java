// Stand-in for an internal logging helper of the Google Mobile Ads SDK (obfuscated name, not served
// by Maven), as app/helpers/StringHelpers calls it: logs a message with its cause.
package com.google.android.gms.internal.ads;

import android.util.Log;

public final class zzbzo {

    private zzbzo() {
    }

    public static void zzh(String message, Throwable cause) {
        Log.e("Ads", message, cause);
    }
}
