/*
 * Runs as an init callback: each onResult wraps the feature and that call's result in a new init
 * callback, then starts the SDK with it.
 */
package app.consent;

import reactive.core.InitCallback;
import reactive.core.InitResult;

// Starts the OneTrust SDK with the feature's parameters and reports back through the given result.
public final class SdkStarter implements InitCallback {
    public final OneTrustConsentFeature feature;

    @Override
    public final void onResult(InitResult initResult) {
        OneTrustConsentFeature oneTrustConsentFeature = this.feature;
        OneTrustInitCallback oneTrustInitCallback = new OneTrustInitCallback(oneTrustConsentFeature, initResult);
        // The CDN location, app id and language are read from the provider on every call rather
        // than cached, and the fourth argument is passed as null.
        oneTrustConsentFeature.oneTrustSdk.startSDK(oneTrustConsentFeature.parametersProvider.getCdnLocation(), oneTrustConsentFeature.parametersProvider.getAppId(), oneTrustConsentFeature.parametersProvider.getLanguage(), null, oneTrustInitCallback);
    }

    public SdkStarter(OneTrustConsentFeature oneTrustConsentFeature) {
        this.feature = oneTrustConsentFeature;
    }
}
