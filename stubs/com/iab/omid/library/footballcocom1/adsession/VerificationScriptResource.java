// Stand-in for the partner build of the IAB Open Measurement SDK (not served by Maven): a
// verification script to load into a session, with or without its vendor parameters.
package com.iab.omid.library.footballcocom1.adsession;

import java.net.URL;

public final class VerificationScriptResource {
    private final String vendorKey;
    private final URL resourceUrl;
    private final String verificationParameters;

    private VerificationScriptResource(String vendorKey, URL resourceUrl, String verificationParameters) {
        this.vendorKey = vendorKey;
        this.resourceUrl = resourceUrl;
        this.verificationParameters = verificationParameters;
    }

    public static VerificationScriptResource createVerificationScriptResourceWithoutParameters(URL resourceUrl) {
        return new VerificationScriptResource(null, resourceUrl, null);
    }

    public static VerificationScriptResource createVerificationScriptResourceWithParameters(
            String vendorKey, URL resourceUrl, String verificationParameters) {
        // This accepts an empty vendor key or empty parameters, which the OM SDK rejects.
        return new VerificationScriptResource(vendorKey, resourceUrl, verificationParameters);
    }
}
