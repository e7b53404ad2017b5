// Stand-in for an internal helper of the Google measurement SDK (obfuscated name, not served by
// Maven), as app/helpers/StringHelpers calls it: checks that a command got its number of arguments.
package com.google.android.gms.internal.measurement;

import java.util.List;

public final class zzh {

    private zzh() {
    }

    public static void zzh(String commandName, int count, List<?> arguments) {
        if (arguments.size() != count) {
            throw new IllegalArgumentException(commandName + " operation requires " + count
                    + " parameters found " + arguments.size());
        }
    }
}
