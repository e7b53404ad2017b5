/*
 * Wraps a Facebook rewarded video ad so that one listener both drives this SDK's lifecycle
 * handling and forwards every callback to the host's listener. The host's listener is cast from
 * MediationParams at construction, so a listener of any other type fails there with a
 * ClassCastException. When the SDK reports a load for the same ad object held in adRef, a
 * MediatedAd is built as lifecycleListener and receives onAdLoaded. Impression, click and close
 * callbacks then reach it before the host. The host's listener is called on each callback, whether
 * or not the ad matched, until release clears it.
 */
package p.haeg.ads;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.mibefen.sdk.engine.AdSdk;
import com.mibefen.sdk.engine.adformat.AdFormat;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.RewardedVideoAd;
import com.facebook.ads.S2SRewardedVideoAdListener;

public class FacebookRewardedAdapter2 extends AdWrapperBase<RewardedVideoAd> {

    public S2SRewardedVideoAdListener externalListener;

    public FacebookRewardedAdapter2(@NonNull MediationParams mediationParams) {
        super(mediationParams);
        this.externalListener = (S2SRewardedVideoAdListener) mediationParams.getAdListener();
    }

    /**
     * Handed to the ad SDK through getAdapterCallback; every method null-checks its targets
     * because lifecycleListener is only set after a matching load and release clears
     * externalListener.
     */
    public final S2SRewardedVideoAdListener adListener = new S2SRewardedVideoAdListener() {
        @Override
        public void onAdLoaded(Ad ad) {
            // Identity comparison: a load for any other ad object skips lifecycle setup but is
            // still forwarded to the host below.
            if (adRef.get() == ad) {
                resetHandler();
                // The ad info takes its placement id from the held ad itself; createAdInfo never
                // reads the null placement and callback arguments.
                lifecycleListener = new MediatedAd(new AdNetworkParams(
                    verificationReporter,
                    createAdInfo(adRef.get(), null, null),
                    adRef.get(),
                    eventBus,
                    ahListener,
                    null,
                    null,
                    null, inAppBidding));
                lifecycleListener.onAdLoaded(adRef.get());
            }
            if (externalListener != null) {
                externalListener.onAdLoaded(ad);
            }
        }

        @Override
        public void onLoggingImpression(Ad ad) {
            // An impression is reported to the lifecycle listener as the ad being attached.
            if (lifecycleListener != null) lifecycleListener.onAdAttached(ad);
            if (externalListener != null) externalListener.onLoggingImpression(ad);
        }

        @Override
        public void onRewardedVideoCompleted() {
            if (externalListener != null) externalListener.onRewardedVideoCompleted();
        }

        @Override
        public void onRewardedVideoClosed() {
            if (lifecycleListener != null) lifecycleListener.onAdClosed();
            if (externalListener != null) externalListener.onRewardedVideoClosed();
        }

        @Override
        public void onRewardServerFailed() {
            if (externalListener != null) externalListener.onRewardServerFailed();
        }

        @Override
        public void onRewardServerSuccess() {
            if (externalListener != null) externalListener.onRewardServerSuccess();
        }

        @Override
        public void onError(Ad ad, AdError adError) {
            if (externalListener != null) externalListener.onError(ad, adError);
        }

        @Override
        public void onAdClicked(Ad ad) {
            if (lifecycleListener != null) lifecycleListener.onAdClicked();
            if (externalListener != null) externalListener.onAdClicked(ad);
        }
    };


    @Nullable
    @Override
    public Object getCallbackOrNull() {
        return getAdapterCallback();
    }

    @Nullable
    @Override
    public Object getAdapterCallback() {
        return adListener;
    }

    @Override
    public void attachFullScreenCallback() {
        // not required
    }

    @Override
    public void onCleanup() {

    }

    @Override
    public void release() {
        super.release();
        // Cleared after the base release, so adListener's later forwards to the host become
        // no-ops.
        externalListener = null;
    }

    @NonNull
    @Override
    public AdInfo createAdInfo(RewardedVideoAd rewardedVideoAd, String placementId, Object adCallback) {
        // The placementId parameter is ignored in favour of the ad's own placement id, so a null
        // ad throws a NullPointerException here.
        return new AdInfo(AdSdk.FACEBOOK, rewardedVideoAd, AdFormat.REWARDED, rewardedVideoAd.getPlacementId());
    }
}
