// Stand-in for the internal measurement service of the Google measurement SDK (obfuscated name, not
// served by Maven), as app/helpers/StringHelpers calls it: zzay() gives its log, whose zzd(), zzj()
// and zzk() are the debug, warning and error levels.
package com.google.android.gms.measurement.internal;

import android.util.Log;

public class zzfy {
    private static final String TAG = "Measurement";

    private final ServiceLog serviceLog = new ServiceLog();

    public ServiceLog zzay() {
        return serviceLog;
    }

    public static final class ServiceLog {
        private final LogLevel debug = new LogLevel(Log.DEBUG);
        private final LogLevel warning = new LogLevel(Log.WARN);
        private final LogLevel error = new LogLevel(Log.ERROR);

        public LogLevel zzd() {
            return debug;
        }

        public LogLevel zzj() {
            return warning;
        }

        public LogLevel zzk() {
            return error;
        }
    }

    public static final class LogLevel {
        private final int priority;

        LogLevel(int priority) {
            this.priority = priority;
        }

        public void zza(String message) {
            Log.println(priority, TAG, message);
        }
    }
}
