// Stand-in for the partner build of the IAB Open Measurement SDK (not served by Maven): one measured
// ad session, made from its configuration and context. The stand-in measures and sends nothing.
package com.iab.omid.library.footballcocom1.adsession;

public final class AdSession {
    private final AdSessionConfiguration adSessionConfiguration;
    private final AdSessionContext adSessionContext;

    private AdSession(AdSessionConfiguration adSessionConfiguration, AdSessionContext adSessionContext) {
        this.adSessionConfiguration = adSessionConfiguration;
        this.adSessionContext = adSessionContext;
    }

    public static AdSession createAdSession(AdSessionConfiguration adSessionConfiguration,
                                            AdSessionContext adSessionContext) {
        // This accepts nulls and needs no activation, whereas the OM SDK throws.
        return new AdSession(adSessionConfiguration, adSessionContext);
    }
}
