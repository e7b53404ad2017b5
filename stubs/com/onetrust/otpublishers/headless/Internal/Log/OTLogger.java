// Stand-in for the OneTrust headless SDK logger (not served by Maven): writes to the Android log at
// the given priority (android.util.Log levels).
package com.onetrust.otpublishers.headless.Internal.Log;

import android.util.Log;

public final class OTLogger {
    private OTLogger() {
    }

    public static void a(int level, String tag, String message) {
        Log.println(level, tag, message);
    }
}
