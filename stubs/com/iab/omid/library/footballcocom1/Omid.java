// Stand-in for the partner build of the IAB Open Measurement SDK (not served by Maven): SDK
// activation. The stand-in measures nothing, so there is nothing to activate.
package com.iab.omid.library.footballcocom1;

import android.content.Context;

public final class Omid {

    private Omid() {
    }

    public static void activate(Context context) {
    }
}
