// Stand-in for Google's InMobi mediation adapter (not served by Maven): passes the GDPR consent object
// on to InMobi. The stand-in mediates nothing, so there is no one to pass it to.
package com.google.ads.mediation.inmobi;

import org.json.JSONObject;

public final class InMobiConsent {

    private InMobiConsent() {
    }

    public static void updateGDPRConsent(JSONObject consent) {
    }
}
