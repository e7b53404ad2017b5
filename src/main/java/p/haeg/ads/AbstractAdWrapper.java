/*
 * Bridges one ad's lifecycle events to a per-ad listener that is only created once the ad is
 * attached to an Activity. Until onAdAttached succeeds, delegate is null, so the forwarding
 * callbacks do nothing, getResult reports UNKNOWN and getVerificationStatus reports DO_NOT_WAIT.
 * onAdAttached stores the Activity in adInfo, asks the loader to build the delegate from it, then
 * replays load and attach on that delegate. onAdShown forwards once and then drops delegate,
 * loader and adInfo, which turns the forwarding methods back into no-ops.
 */
package p.haeg.ads;

import android.app.Activity;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.mibefen.sdk.adapter.DirectMediationAdNotVerifyReason;
import com.mibefen.sdk.adapter.VerificationStatus;
import com.mibefen.sdk.engine.AdResult;
import com.mibefen.sdk.engine.AdSdk;
import com.mibefen.sdk.engine.AdStateResult;
import com.mibefen.sdk.engine.adformat.AdFormat;

public abstract class AbstractAdWrapper implements AdLifecycleListener {

    /**
     * Builds the per-ad delegate in onAdAttached; set to null by onAdShown.
     */
    public AdFactory loader;

    public AdLifecycleListener delegate;

    /**
     * Carries the mediation data, event bridges and loaded Activity; onAdLoaded and onAdAttached
     * read it without a null check, and onAdShown sets it to null.
     */
    public AdNetworkParams adInfo;

    public final AdSdk adSdk;

    public final AdFormat adFormat;

    public AbstractAdWrapper(AdFormat adFormat, AdSdk adSdk, @NonNull AdFactory loader, @NonNull AdNetworkParams adInfo) {
        this.adFormat = adFormat;
        this.adSdk = adSdk;
        this.loader = loader;
        this.adInfo = adInfo;
    }

    @Override
    public void onAdShown() {
        if (delegate != null) {
            delegate.onAdShown();
        }
        // Clearing these after the first show means later forwarded events reach no one and
        // getResult falls back to UNKNOWN.
        delegate = null;
        loader = null;
        adInfo = null;
    }

    @Override
    public void onAdReleased() {
        if (delegate != null) {
            delegate.onAdReleased();
        }
    }

    @Override
    public void onAdRefreshed() {
        if (delegate != null) {
            delegate.onAdRefreshed();
        }
    }

    @Override
    public AdResult getResult() {
        if (delegate != null) {
            return delegate.getResult();
        } else {
            // No delegate yet (not attached, or already shown), so a fresh UNKNOWN result is
            // returned instead of null.
            return new AdResult(AdStateResult.UNKNOWN);
        }
    }

    @Override
    public VerificationStatus getVerificationStatus() {
        if (delegate != null) {
            return delegate.getVerificationStatus();
        } else {
            // Without a delegate, callers are told not to wait for verification.
            return VerificationStatus.DO_NOT_WAIT;
        }
    }

    /**
     * Subclasses extract the Activity hosting the ad from the network's ad object; returning null
     * makes onAdAttached skip delegate creation entirely.
     */
    @Nullable
    public abstract Activity getActivity(@Nullable Object adInstance);

    @Override
    public void onAdClicked() {
        if (delegate != null) {
            delegate.onAdClicked();
        }
    }

    @Override
    public void onAdClosed() {
        if (delegate != null) {
            delegate.onAdClosed();
        }
    }

    @Override
    public void onAdLoaded(@Nullable Object adInstance) {
        // Loading is not forwarded to the delegate here; it only reports the ad as not verified,
        // with reason AD_VALIDATED_ON_DISPLAY, because checking happens once the ad is attached.
        adInfo.getEventsBridge().reportNotVerified(adInfo
                        .getMediatorExtraData().getMediationSdk(), adFormat, adSdk,
                adInfo.getMediatorExtraData().getAdUnitId(), DirectMediationAdNotVerifyReason.AD_VALIDATED_ON_DISPLAY,
                adInfo.getMediationEvent(), adInfo.getPublisherEventsBridge()
        );
    }

    @Override
    public void onStop() {
        if (delegate != null) {
            delegate.onStop();
        }
    }

    @Override
    public void onAdAttached(@Nullable Object adInstance) {
        Activity activity = getActivity(adInstance);
        // With no Activity there is nothing to verify, and delegate stays null.
        if (activity == null) {
            return;
        }
        // The Activity is stored before createLifecycle so the delegate built from adInfo sees it.
        adInfo.setLoadedAd(activity);
        // The delegate receives the Activity, not the raw ad instance, for both its load and
        // attach calls.
        delegate = loader.createLifecycle(adInfo);
        delegate.onAdLoaded(activity);
        delegate.onAdAttached(activity);
    }
}
