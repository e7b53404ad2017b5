/*
 * Relays the outcome of a profile switch that downloads consent data: success is logged and passed
 * to the app's callback, while failure goes to the switcher along with the profile id, SDK and app
 * callback.
 */
package app.consent.prefs;

import androidx.annotation.NonNull;

import com.onetrust.otpublishers.headless.Internal.Log.OTLogger;
import com.onetrust.otpublishers.headless.Public.OTCallback;
import com.onetrust.otpublishers.headless.Public.OTPublishersHeadlessSDK;
import com.onetrust.otpublishers.headless.Public.Response.OTResponse;

public class ProfileSwitchCallback implements OTCallback {

    public final UserPrefsNamer switcher;
    public final OTCallback callback;
    public final String profileId;
    public final OTPublishersHeadlessSDK sdk;

    @Override
    public void onSuccess(@NonNull OTResponse otResponse) {
        OTLogger.a(3, "MultiprofileConsent", "Switch profile with data download successful, returning app callback.");
        // The app callback may be null, in which case success is only logged.
        if (callback != null) {
            callback.onSuccess(otResponse);
        }
    }

    @Override
    public void onFailure(@NonNull OTResponse otResponse) {
        // Failure skips the null check and hands the callback on unchanged.
        switcher.handleSwitchFailure(profileId, sdk, callback);
    }

    public ProfileSwitchCallback(UserPrefsNamer switcher, OTCallback callback, String profileId,
                                 OTPublishersHeadlessSDK sdk) {
        this.switcher = switcher;
        this.callback = callback;
        this.profileId = profileId;
        this.sdk = sdk;
    }
}
