/*
 * Intercepts the load and full-screen callbacks of an AdMob rewarded ad so the SDK can analyse it
 * before the app gets it. The constructor keeps the app's load callback, and getCallback exposes
 * internalLoadCallback in its place. On load, the ad is stored in adReference and its serving
 * adapter class is found. Tracking, network detection and creation of rewardedListener then run on
 * TaskScheduler. Back on the main thread, the app receives the ad, and the app's full-screen
 * callback is captured and replaced by internalFullScreenCallback, which forwards what it
 * overrides. Release puts the app's callback back.
 */
package p.haeg.ads;

import android.app.Activity;
import android.app.Application;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.mibefen.sdk.engine.AdSdk;
import com.mibefen.sdk.engine.MibeFen;
import com.mibefen.sdk.engine.adformat.AdFormat;
import com.mibefen.sdk.engine.mediators.admob.rewarded.AHAdMobRewardedAd;
import com.applovin.sdk.AppLovinSdk;
import com.bytedance.sdk.openadsdk.api.reward.PAGRewardedAd;
import com.google.ads.mediation.applovin.AppLovinMediationAdapter;
import com.google.ads.mediation.mintegral.mediation.MintegralRewardedAd;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdapterResponseInfo;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;
import com.mbrg.adapter.custom.rewardbetaadapter.AdmobNewRewardVideoAdapter;

public class RewardedAdWrapper extends AdWrapperBase<AHAdMobRewardedAd> {

    /**
     * The app's own full-screen callback, read from the ad in attachLoaded. Each overridden event
     * is forwarded to it, and release reinstalls it on the ad.
     */
    public FullScreenContentCallback fullScreenCallback;
    /**
     * Installed on the ad in place of the app's callback. For each event it tells rewardedListener
     * before the app; after failure or dismissal it also detaches itself and clears the stored ad.
     */
    public FullScreenContentCallback internalFullScreenCallback = new FullScreenContentCallback() {

        // Runs after awaitEvents completes for a dismissal. It reloads, sends the dismissal to the
        // app on the main thread, then removes the callback from the ad and drops the stored ad.
        private FunctionsHolder.UnitValue runDismissal() {
            reloadAd();
            CommonUtils.runOnMainThread(this::clearAdReferences);
            if (adReference.get() != null) {
                if (adReference.get().getAdMobRewardedAd() != null) {
                    adReference.get().getAdMobRewardedAd().setFullScreenContentCallback(null);
                }
            }
            if (adReference.get() != null) {
                adReference.get().setRewardedAd(null);
            }
            return FunctionsHolder.UnitValue.INSTANCE;
        }

        // Despite its name, this only forwards the dismissal to the app's callback and clears
        // nothing.
        private void clearAdReferences() {
            if (fullScreenCallback != null) {
                fullScreenCallback.onAdDismissedFullScreenContent();
            }
        }

        @Override
        public void onAdShowedFullScreenContent() {
            super.onAdShowedFullScreenContent();
            // adapterRef is stopped as the ad appears, before rewardedListener or the app is
            // notified.
            adapterRef.stop();
            if (rewardedListener != null) {
                rewardedListener.onAdAttached(adReference.get().getAdMobRewardedAd());
            }
            if (fullScreenCallback != null) {
                fullScreenCallback.onAdShowedFullScreenContent();
            }
        }

        @Override
        public void onAdClicked() {
            super.onAdClicked();
            if (rewardedListener != null) {
                rewardedListener.onAdClicked();
            }
            if (fullScreenCallback != null) {
                fullScreenCallback.onAdClicked();
            }
        }

        @Override
        public void onAdImpression() {
            super.onAdImpression();
            if (fullScreenCallback != null) {
                fullScreenCallback.onAdImpression();
            }
        }

        @Override
        public void onAdFailedToShowFullScreenContent(@NonNull AdError adError) {
            super.onAdFailedToShowFullScreenContent(adError);
            if (fullScreenCallback != null) {
                fullScreenCallback.onAdFailedToShowFullScreenContent(adError);
            }
            // After a failed show, the callback is detached and the stored ad cleared, so
            // adReference no longer holds the failed ad.
            if (adReference.get() != null) {
                if (adReference.get().getAdMobRewardedAd() != null) {
                    adReference.get().getAdMobRewardedAd().setFullScreenContentCallback(null);
                }
            }
            if (adReference.get() != null) {
                adReference.get().setRewardedAd(null);
            }
        }

        @Override
        public void onAdDismissedFullScreenContent() {
            super.onAdDismissedFullScreenContent();
            if (rewardedListener != null) {
                rewardedListener.onAdClosed();
            }

            // rewardedListener hears the close at once. The app's dismissal, the reload and the
            // cleanup wait for awaitEvents, called here with an empty event list.
            adapterHolder.awaitEvents(new EventType[0], () -> runDismissal());
        }
    };
    public RewardedAdLoadCallback loadCallback;
    /**
     * Handed to the mediation layer instead of the app's callback. Success goes through analysis;
     * failure is forwarded unchanged.
     */
    public RewardedAdLoadCallback internalLoadCallback = new RewardedAdLoadCallback() {
        @Override
        public void onAdLoaded(@NonNull RewardedAd rewardedAd) {
            super.onAdLoaded(rewardedAd);
            // reloadAd runs on every successful load, as it also does after dismissal.
            reloadAd();
            // With no wrapper object there is nothing to analyse. The app gets the ad at once, and
            // no full-screen interception is set up, because attachLoaded is skipped.
            if (adReference.get() == null) {
                onRewardedAdLoaded(rewardedAd);
                return;
            }
            adReference.get().setRewardedAd(rewardedAd);
            String adapterClassName = null;
            // Takes the first adapter response with no error and a non-empty class name. For
            // example, responses [A with error, B ok, C ok] yield B. If none qualifies, the ADMOB
            // name is used instead.
            for (AdapterResponseInfo adapterResponse : rewardedAd.getResponseInfo().getAdapterResponses()) {
                if (adapterResponse.getAdError() == null && !TextUtils.isEmpty(adapterResponse.getAdapterClassName())) {
                    adapterClassName = adapterResponse.getAdapterClassName();
                    break;
                }
            }
            String finalAdapterClassName = adapterClassName == null ? AdSdk.ADMOB.getName() : adapterClassName;

            // handleLoaded runs as a scheduled task, and postLoaded runs when it finishes.
            // postLoaded ignores the task result, so an early return from handleLoaded still
            // delivers the ad to the app.
            TaskScheduler.getInstance().execute(new AdTask(() -> handleLoaded(rewardedAd, finalAdapterClassName)), result -> postLoaded(rewardedAd, result));
        }

        @Override
        public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
            super.onAdFailedToLoad(loadAdError);
            if (loadCallback != null) {
                loadCallback.onAdFailedToLoad(loadAdError);
            }
        }

        // Moves delivery to the main thread, since the task completion may arrive on another
        // thread.
        private void postLoaded(RewardedAd rewardedAd, Object result) {
            CommonUtils.runOnMainThread(() -> attachLoaded(rewardedAd));
        }

        // The app's load callback runs first, so a full-screen callback it sets there is the one
        // captured. attachFullScreenCallback then swaps in the internal one, but only if
        // handleLoaded produced a rewardedListener.
        private void attachLoaded(RewardedAd rewardedAd) {
            onRewardedAdLoaded(rewardedAd);
            fullScreenCallback = rewardedAd.getFullScreenContentCallback();
            attachFullScreenCallback();
        }

        // Records the response info and the ad, then detects the real serving network from the
        // unit id, bidding flag and adapter class. It builds rewardedListener from
        // network-specific params. When shouldSkipAd is true, no new listener is built, and the
        // listener receives no onAdLoaded.
        private void handleLoaded(RewardedAd rewardedAd, String finalAdapterClassName) {
            if (adReference != null && adReference.get() != null) {
                AdInfo adInfo = createAdInfo(adReference.get(), null, null);
                AdEventTracker.trackResponseInfo(rewardedAd.getResponseInfo(), adInfo);
                AdEventTracker.trackAd(rewardedAd, adInfo, finalAdapterClassName);

                AdSdk networkAutoDetect = AdNetworkHandlerFactory.detectAdSdk(
                        AdSdk.ADMOB,
                        adInfo.getAdUnitId(),
                        adInfo.isBidding(),
                        finalAdapterClassName,
                        AdFormat.REWARDED
                );
                if (shouldSkipAd(networkAutoDetect, AdFormat.REWARDED)) {
                    return;
                }
                // The AdMob rewarded object is swapped for the detected network's own object where
                // wrapAd can find one.
                Object adObject = wrapAd(networkAutoDetect, adReference.get().getAdMobRewardedAd(), finalAdapterClassName);
                AdNetworkParams params = new AdNetworkParams(adapterRef, adInfo, adObject, adapterHolder, ahListener, null, null, null, inAppBidding);
                params.setUnitTag(finalAdapterClassName);
                rewardedListener = AdNetworkHandlerFactory.createListener(networkAutoDetect, params);
                if (rewardedListener != null) {
                    rewardedListener.onAdLoaded(adObject);
                }
            }
        }
    };

    /**
     * The app's listener is cast to RewardedAdLoadCallback, so a listener of another type throws
     * ClassCastException here. init runs after loadCallback is set.
     */
    public RewardedAdWrapper(@NonNull MediationParams params) {
        super(params);
        this.loadCallback = (RewardedAdLoadCallback) params.getAdListener();
        init();
    }

    @Nullable
    @Override
    public Object getInternalCallback() {
        return internalLoadCallback;
    }

    @Override
    public void onCleanup() {
    }

    @Nullable
    @Override
    public Object getCallback() {
        return getInternalCallback();
    }

    /**
     * The internal callback is installed only when rewardedListener exists. Ads without a listener
     * keep the app's callback untouched.
     */
    @Override
    public void attachFullScreenCallback() {
        if (adReference.get() != null && adReference.get().getAdMobRewardedAd() != null) {
            if (rewardedListener != null) {
                adReference.get().getAdMobRewardedAd().setFullScreenContentCallback(internalFullScreenCallback);
            }
        }
    }

    /**
     * Under the same condition that allowed the internal callback, the app's callback is put back
     * on the ad. All callback fields are then nulled before the base release. The nulled internal
     * callbacks must not be used after this.
     */
    @Override
    public void release() {
        if (adReference.get() != null) {
            if (adReference.get().getAdMobRewardedAd() != null) {
                if (rewardedListener != null) {
                    adReference.get().getAdMobRewardedAd().setFullScreenContentCallback(fullScreenCallback);
                }
            }
        }
        fullScreenCallback = null;
        loadCallback = null;
        internalLoadCallback = null;
        internalFullScreenCallback = null;
        super.release();
    }

    /**
     * Returns the network's own ad object when reflection finds it, and the given object
     * otherwise. SDKs other than MINTEGRAL, APPLOVIN and PANGLE return the input unchanged.
     */
    @NonNull
    public final Object wrapAd(AdSdk adSdk, @NonNull Object adObject, @NonNull String network) {

        switch (adSdk) {
            case MINTEGRAL:
                // When this adapter class is present, the result is decided here: the found object
                // or the original. The second Mintegral class is then never tried.
                if (CommonUtils.classExists("com.mbrg.adapter.custom.rewardbetaadapter.AdmobNewRewardVideoAdapter")) {
                    Object wrapper = ViewFinder2.findByKey(ReflectionKey.MINTEGRAL_ADMOB_REWARDED_OBJECT, AdmobNewRewardVideoAdapter.class, adObject, new Class[]{Activity.class, Application.class}, 9);
                    if (wrapper != null) {
                        return wrapper;
                    }
                    return adObject;
                }
                if (CommonUtils.classExists("com.google.ads.mediation.mintegral.mediation.MintegralRewardedAd")) {
                    Object wrapper = ViewFinder2.findByKey(ReflectionKey.MINTEGRAL_ADMOB_REWARDED_OBJECT, MintegralRewardedAd.class, adObject, new Class[]{Activity.class, Application.class}, 9);
                    if (wrapper != null) {
                        adObject = wrapper;
                    }
                }
                break;
            case APPLOVIN:
                // If the network names the mediation adapter but no instance is found, the
                // original object is returned without trying the SDK instance.
                if (network.contains("AppLovinMediationAdapter") && CommonUtils.classExists("com.google.ads.mediation.applovin.AppLovinMediationAdapter")) {
                    Object wrapper = ViewFinder2.findInstance(AppLovinMediationAdapter.class, adObject, 7);
                    if (wrapper != null) {
                        return wrapper;
                    }
                } else if (CommonUtils.classExists("com.applovin.sdk.AppLovinSdk") && MibeFen.getContext() != null) {
                    AppLovinSdk appLovinSdk = AppLovinSdk.getInstance(MibeFen.getContext());

                    if (appLovinSdk != null) {
                        return appLovinSdk;
                    }
                }
                break;
            case PANGLE:
                if (!CommonUtils.classExists("com.bytedance.sdk.openadsdk.api.reward.PAGRewardedAd")) {
                    break;
                }
                // The search argument comes from the registered PANGLE rewarded object, which must
                // be a RewardedConfig2 or this cast throws.
                Integer _md = ((RewardedConfig2) AdapterRegistry.getInstance().getAdObject(AdSdk.PANGLE, AdFormat.REWARDED)).getAdConfig().getMd();
                Object adObj = ViewFinder2.findInstance(PAGRewardedAd.class, adObject, _md);
                if (adObj != null) {
                    return adObj;
                }
                break;
        }

        return adObject;
    }

    /**
     * Gives the ad to the app's load callback and stores it in the wrapper. It is called directly
     * when no wrapper exists, and otherwise from attachLoaded after analysis.
     */
    public final void onRewardedAdLoaded(@NonNull RewardedAd rewardedAd) {
        if (loadCallback != null) {
            loadCallback.onAdLoaded(rewardedAd);
        }

        if (adReference.get() != null) {
            adReference.get().setRewardedAd(rewardedAd);
        }
    }

    @NonNull
    public AdInfo createAdInfo(AHAdMobRewardedAd wrapper, String adId, Object object) {
        RewardedAd rewardedAd = wrapper.getAdMobRewardedAd();
        if (rewardedAd != null) {
            adUnitId = rewardedAd.getAdUnitId();
        }
        return new AdInfo(AdSdk.ADMOB, rewardedAd, AdFormat.REWARDED, adUnitId);
    }
}
