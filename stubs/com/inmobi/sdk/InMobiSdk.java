// Stand-in for the InMobi SDK (not served by Maven): the consent key the app puts into the GDPR
// consent object it hands to the InMobi mediation adapter.
package com.inmobi.sdk;

public final class InMobiSdk {

    public static final String IM_GDPR_CONSENT_AVAILABLE = "gdpr_consent_available";

    private InMobiSdk() {
    }
}
