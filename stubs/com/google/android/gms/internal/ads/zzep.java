// Stand-in for an internal logging helper of the Google Mobile Ads SDK (obfuscated name, not served
// by Maven), as app/helpers/StringHelpers calls it: logs a message under a tag.
package com.google.android.gms.internal.ads;

import android.util.Log;

public final class zzep {

    private zzep() {
    }

    public static void zze(String tag, String message) {
        Log.e(tag, message);
    }
}
