// Stand-in for the OneTrust headless consent SDK (OTPublishersHeadlessSDK), which Maven does not serve.
// It keeps the consent and legitimate-interest choices the app sets per category in the app's own
// preferences and reads them back, starts without fetching anything, hands out empty banner,
// preference-centre, common and domain data, and shows no views of its own: every view it is asked
// to show is reported to its listener as shown and at once dismissed. It holds one listener, the
// one added last.
package com.onetrust.otpublishers.headless.Public;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.appcompat.app.AppCompatActivity;

import com.onetrust.otpublishers.headless.Public.OTUIDisplayReason.OTUIDisplayReason;
import com.onetrust.otpublishers.headless.Public.Response.OTResponse;

import org.json.JSONObject;

public class OTPublishersHeadlessSDK {
    private static final String BANNER_SHOWN = "OneTrustBannerShownToUser";

    private final SharedPreferences preferences;
    private OTEventListener eventListener;

    public OTPublishersHeadlessSDK(Context context) {
        preferences = context.getSharedPreferences(context.getPackageName() + ".onetrust_consent", Context.MODE_PRIVATE);
    }

    /**
     * Starts the SDK for the given CDN location and app id; with either missing it fails, as there
     * is nothing to start from.
     */
    public void initializeSDK(String storageLocation, String domainIdentifier, String languageCode, OTCallback callback) {
        if (storageLocation == null || storageLocation.isEmpty() || domainIdentifier == null || domainIdentifier.isEmpty()) {
            callback.onFailure(new OTResponse(400, "Missing storage location or domain identifier"));
        } else {
            callback.onSuccess(new OTResponse(200, "SDK started for " + domainIdentifier + " (" + languageCode + ")"));
        }
    }

    /**
     * True until the banner has been shown once.
     */
    public boolean shouldShowBanner() {
        return !preferences.getBoolean(BANNER_SHOWN, false);
    }

    public void addEventListener(OTEventListener eventListener) {
        this.eventListener = eventListener;
    }

    /**
     * The activity argument is ignored here, while the OneTrust SDK shows its banner in that
     * activity.
     */
    public void showBannerUI(AppCompatActivity activity) {
        preferences.edit().putBoolean(BANNER_SHOWN, true).apply();
        OTUIDisplayReason reason = new OTUIDisplayReason(200, "Banner requested by the app");
        if (eventListener != null) {
            eventListener.onShowBanner(reason);
            eventListener.onHideBanner();
            eventListener.allSDKViewsDismissed("Banner");
        }
    }

    public void showPreferenceCenterUI(AppCompatActivity activity) {
        OTUIDisplayReason reason = new OTUIDisplayReason(200, "Preference center requested by the app");
        if (eventListener != null) {
            eventListener.onShowPreferenceCenter(reason);
            eventListener.onHidePreferenceCenter();
            eventListener.allSDKViewsDismissed("PreferenceCenter");
        }
    }

    public JSONObject getBannerData() {
        return new JSONObject();
    }

    public JSONObject getPreferenceCenterData() {
        return new JSONObject();
    }

    public JSONObject getCommonData() {
        return new JSONObject();
    }

    public JSONObject getDomainInfo() {
        return new JSONObject();
    }

    /**
     * 1 when consent is given for the category, 0 when refused, -1 when never set.
     */
    public int getConsentStatusForGroupId(String groupId) {
        return preferences.getInt("consent_" + groupId, -1);
    }

    /**
     * 1 when legitimate interest is allowed for the category, 0 when objected to, -1 when never set.
     */
    public int getPurposeLegitInterestLocal(String groupId) {
        return preferences.getInt("legit_interest_" + groupId, -1);
    }

    public void updatePurposeConsent(String groupId, boolean consent) {
        preferences.edit().putInt("consent_" + groupId, consent ? 1 : 0).apply();
    }

    public void updatePurposeLegitInterest(String groupId, boolean legitInterest) {
        preferences.edit().putInt("legit_interest_" + groupId, legitInterest ? 1 : 0).apply();
    }

    /**
     * Each choice is kept as it is set, so a save has nothing left to write.
     */
    public void saveConsent(String interactionType) {
    }
}
