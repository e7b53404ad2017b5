// Stand-in for the AdColony SDK's app options (not served by Maven): keeps the privacy settings
// the app sets, under the keys AdColony uses ("gdpr_required", "gdpr_consent_string").
package com.adcolony.sdk;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

public class AdColonyAppOptions {

    public static final String GDPR = "GDPR";

    private final Map<String, Object> options = new HashMap<>();

    public AdColonyAppOptions setPrivacyFrameworkRequired(String framework, boolean required) {
        options.put(framework.toLowerCase(Locale.ENGLISH) + "_required", required);
        return this;
    }

    public AdColonyAppOptions setPrivacyConsentString(String framework, String consentString) {
        options.put(framework.toLowerCase(Locale.ENGLISH) + "_consent_string", consentString);
        return this;
    }
}
