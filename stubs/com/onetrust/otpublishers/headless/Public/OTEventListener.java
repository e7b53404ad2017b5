// Stand-in for the OneTrust headless SDK event listener (not served by Maven): the consent view events
// the SDK reports to the app.
package com.onetrust.otpublishers.headless.Public;

import com.onetrust.otpublishers.headless.Public.OTUIDisplayReason.OTUIDisplayReason;

public abstract class OTEventListener {
    public abstract void allSDKViewsDismissed(String uiType);

    public abstract void onBannerClickedAcceptAll();

    public abstract void onBannerClickedRejectAll();

    public abstract void onHideBanner();

    public abstract void onHidePreferenceCenter();

    public abstract void onHideVendorList();

    public abstract void onPreferenceCenterAcceptAll();

    public abstract void onPreferenceCenterConfirmChoices();

    public abstract void onPreferenceCenterPurposeConsentChanged(String id, int consent);

    public abstract void onPreferenceCenterPurposeLegitimateInterestChanged(String id, int interest);

    public abstract void onPreferenceCenterRejectAll();

    public abstract void onShowBanner(OTUIDisplayReason displayReason);

    public abstract void onShowPreferenceCenter(OTUIDisplayReason displayReason);

    public abstract void onShowVendorList();

    public abstract void onVendorConfirmChoices();

    public abstract void onVendorListVendorConsentChanged(String id, int consent);

    public abstract void onVendorListVendorLegitimateInterestChanged(String id, int interest);
}
