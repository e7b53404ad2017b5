// Stand-in for the partner build of the IAB Open Measurement SDK (not served by Maven): the partner,
// measurement script and verification scripts of a native session.
package com.iab.omid.library.footballcocom1.adsession;

import java.util.ArrayList;
import java.util.List;

/**
 * Stores its arguments unchecked, copying the script list; the OMID SDK instead rejects a null
 * partner or script content with an IllegalArgumentException.
 */
public final class AdSessionContext {
    private final Partner partner;
    private final String omidJsScriptContent;
    private final List<VerificationScriptResource> verificationScriptResources;
    private final String contentUrl;
    private final String customReferenceData;

    private AdSessionContext(Partner partner, String omidJsScriptContent,
                             List<VerificationScriptResource> verificationScriptResources, String contentUrl,
                             String customReferenceData) {
        this.partner = partner;
        this.omidJsScriptContent = omidJsScriptContent;
        this.verificationScriptResources = new ArrayList<>(verificationScriptResources);
        this.contentUrl = contentUrl;
        this.customReferenceData = customReferenceData;
    }

    public static AdSessionContext createNativeAdSessionContext(
            Partner partner, String omidJsScriptContent, List<VerificationScriptResource> verificationScriptResources,
            String contentUrl, String customReferenceData) {
        return new AdSessionContext(partner, omidJsScriptContent, verificationScriptResources, contentUrl,
                customReferenceData);
    }
}
