/*
 * Sits between the Google Mobile Ads rewarded callbacks and the host's own callbacks for a GAM
 * rewarded ad held in an AHGamRewardedAd wrapper. The load callback handed to the ad library calls
 * onAdLoaded, which stores the loaded RewardedAd in the wrapper, finds the first mediation adapter
 * that answered without error, and schedules loadAdapter on TaskScheduler. That task picks the
 * mediated SDK and builds lifecycleListener through AdNetworkHandlerFactory; postLoad then
 * notifies the host on the main thread. After that notification, the host's full-screen callback
 * is read from the ad and replaced by fullScreenListener, which reports clicks, shows and closes
 * to lifecycleListener before forwarding them to the saved host callback. release puts the host
 * callback back on the ad and drops every callback reference.
 */
package p.haeg.ads;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.mibefen.sdk.engine.AdSdk;
import com.mibefen.sdk.engine.MibeFen;
import com.mibefen.sdk.engine.adformat.AdFormat;
import com.mibefen.sdk.engine.mediators.gam.rewarded.AHGamRewardedAd;
import com.applovin.sdk.AppLovinSdk;
import com.google.ads.mediation.applovin.AppLovinMediationAdapter;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdapterResponseInfo;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;

import kotlin.Unit;

public class GamRewardedAdapter2 extends AdWrapperBase<AHGamRewardedAd> {

    public RewardedAdLoadCallback externalLoadCallback;
    public FullScreenContentCallback fullScreenCallback;

    public GamRewardedAdapter2(@NonNull MediationParams mediationParams) {
        super(mediationParams);
        // The host listener must be a RewardedAdLoadCallback or this cast throws.
        this.externalLoadCallback = (RewardedAdLoadCallback) mediationParams.getAdListener();
        setupHandlers();
    }

    public RewardedAdLoadCallback loadCallback = new RewardedAdLoadCallback() {
        @Override
        public void onAdLoaded(@NonNull RewardedAd rewardedAd) {
            super.onAdLoaded(rewardedAd);
            resetHandler();
            // The cast selects the outer onAdLoaded(Object) override rather than this callback's
            // own onAdLoaded(RewardedAd).
            GamRewardedAdapter2.this.onAdLoaded((Object) rewardedAd);
        }

        @Override
        public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
            super.onAdFailedToLoad(loadAdError);
            // Load failures skip lifecycle setup and go straight to the host.
            if (externalLoadCallback != null) externalLoadCallback.onAdFailedToLoad(loadAdError);
        }
    };

    public FullScreenContentCallback fullScreenListener = new FullScreenContentCallback() {

        @Override
        public void onAdClicked() {
            super.onAdClicked();
            if (lifecycleListener != null) lifecycleListener.onAdClicked();
            if (fullScreenCallback != null) fullScreenCallback.onAdClicked();
        }

        @Override
        public void onAdDismissedFullScreenContent() {
            super.onAdDismissedFullScreenContent();
            if (lifecycleListener != null) lifecycleListener.onAdClosed();
            // The remaining clean-up runs as the lambda given to eventBus.awaitEvents with an
            // empty event array; it returns Unit.INSTANCE because the parameter is a Kotlin
            // function type.
            eventBus.awaitEvents(new AdEvent[0], () -> {
                resetHandler();
                // The host is told of dismissal once, posted to the main thread.
                SdkUtils.postToMainThread(this::notifyDismissed);
                // Detaching fullScreenListener and clearing the wrapper's RewardedAd stops this
                // adapter from receiving further full-screen events from this ad.
                if (adRef.get() != null && adRef.get().getGamRewardedAd() != null) {
                    adRef.get().getGamRewardedAd().setFullScreenContentCallback(null);
                }
                if (adRef.get() != null) {
                    adRef.get().setRewardedAd(null);
                }
                return Unit.INSTANCE;
            });
        }

        private void notifyDismissed() {
            if (fullScreenCallback != null)
                fullScreenCallback.onAdDismissedFullScreenContent();
        }

        @Override
        public void onAdFailedToShowFullScreenContent(@NonNull AdError adError) {
            super.onAdFailedToShowFullScreenContent(adError);
            // On a show failure the host is told first, then the ad is detached as on dismissal,
            // but directly rather than inside the event bus wait.
            if (fullScreenCallback != null) fullScreenCallback.onAdFailedToShowFullScreenContent(adError);
            if (adRef.get() != null && adRef.get().getGamRewardedAd() != null) {
                adRef.get().getGamRewardedAd().setFullScreenContentCallback(null);
            }
            if (adRef.get() != null) {
                adRef.get().setRewardedAd(null);
            }
        }

        @Override
        public void onAdImpression() {
            super.onAdImpression();
            if (fullScreenCallback != null) fullScreenCallback.onAdImpression();
        }

        @Override
        public void onAdShowedFullScreenContent() {
            super.onAdShowedFullScreenContent();
            // The reporter is stopped once the ad is on screen; onAdLoaded restarts it for each
            // load.
            verificationReporter.stop();
            if (lifecycleListener != null && adRef.get() != null) {
                // The attached object is the library's RewardedAd, not the wrapper.
                lifecycleListener.onAdAttached(adRef.get().getGamRewardedAd());
            }
            if (fullScreenCallback != null) fullScreenCallback.onAdShowedFullScreenContent();

        }
    };

    @Nullable
    @Override
    public Object getAdapterCallback() {
        return loadCallback;
    }

    @Nullable
    @Override
    public Object getCallbackOrNull() {
        return getAdapterCallback();
    }

    @Override
    public void attachFullScreenCallback() {
        // The ad's callback is replaced only when a lifecycle listener exists; if loadAdapter
        // returned early or the factory gave null, the host's own callback stays on the ad and
        // gets events directly.
        if (adRef.get() != null && adRef.get().getGamRewardedAd() != null) {
            if (lifecycleListener != null) {
                adRef.get().getGamRewardedAd().setFullScreenContentCallback(fullScreenListener);
            }
        }
    }

    @Override
    public void onCleanup() {

    }

    @Override
    public void release() {
        // Restores the host callback captured in notifyLoadedCallback, under the same condition
        // attachFullScreenCallback used to replace it, before the field holding it is cleared.
        if (adRef.get() != null && adRef.get().getGamRewardedAd() != null) {
            if (lifecycleListener != null) {
                adRef.get().getGamRewardedAd().setFullScreenContentCallback(fullScreenCallback);
            }
        }
        fullScreenCallback = null;
        loadCallback = null;
        fullScreenListener = null;
        super.release();
        externalLoadCallback = null;
    }

    @Override
    public void onAdLoaded(@Nullable Object rewardedAd) {
        // The reporter restarts even for a null ad, which then returns without notifying anyone.
        verificationReporter.restart();
        if (rewardedAd == null) return;

        RewardedAd ad = (RewardedAd) rewardedAd;
        // Without a wrapper there is nothing to track, so the host is told of the load on the main
        // thread, no adapter task is scheduled, and no full-screen callback is captured.
        if (adRef.get() == null) {
            SdkUtils.postToMainThread(() -> notifyLoaded(ad));
            return;
        }
        adRef.get().setRewardedAd(ad);
        adRef.get().setRewardedAd(ad);

        String adapterClassName = null;
        try {
            // Takes the class name of the first adapter response with no error and a non-empty
            // class name; for responses failed X, ok Y, ok Z the result is Y. Any exception while
            // reading the response info is logged and leaves the name null.
            for (AdapterResponseInfo adapterResponseInfo : ad.getResponseInfo().getAdapterResponses()) {
                if (adapterResponseInfo.getAdError() == null && !TextUtils.isEmpty(adapterResponseInfo.getAdapterClassName())) {
                    adapterClassName = adapterResponseInfo.getAdapterClassName();
                    break;
                }
            }
        } catch (Exception e) {
            ErrorLogger.log(e);
        }

        // Fallback when no adapter response qualified.
        if (adapterClassName == null) {
            adapterClassName = AdSdk.GAM.getName();
        }

        String finalAdapterClassName = adapterClassName;
        // loadAdapter runs as the task and postLoad receives its result; postLoad ignores that
        // result and notifies the host even when loadAdapter returned early.
        TaskScheduler.getInstance().schedule(
            new AdTask(() -> loadAdapter(ad, finalAdapterClassName)),
            result -> postLoad(ad, result)
        );
    }

    private void loadAdapter(RewardedAd ad, String adapterClassName) {
        if (adRef != null && adRef.get() != null) {
            AdInfo adInfo = createAdInfo(adRef.get(), null, null);

            AdEventTracker.trackResponseInfo(ad.getResponseInfo(), adInfo);
            AdEventTracker.trackAd(ad, adInfo, adapterClassName);

            // If the resolved SDK is blocked for the rewarded format, the method returns here and
            // lifecycleListener keeps its previous value.
            AdSdk sdkName = AdNetworkHandlerFactory.resolveMediatedSdk(AdSdk.GAM, adInfo.getAdUnitId(), adInfo.isInAppBidding(), adapterClassName, AdFormat.REWARDED);
            if (isBlocked(sdkName, AdFormat.REWARDED)) return;

            // For most SDKs the handler receives the library RewardedAd; resolveSdk may substitute
            // an AppLovin object.
            Object resolvedObj = resolveSdk(sdkName, adRef.get().getGamRewardedAd(), adapterClassName);
            lifecycleListener = AdNetworkHandlerFactory.create(
                sdkName,
                new AdNetworkParams(
                    verificationReporter,
                    adInfo,
                    resolvedObj,
                    eventBus,
                    ahListener,
                    null,
                    null,
                    null, inAppBidding)
            );

            if (lifecycleListener != null) {
                lifecycleListener.onAdLoaded(resolvedObj);
            }
        }
    }

    private void postLoad(RewardedAd ad, Object result) {
        SdkUtils.postToMainThread(() -> notifyLoadedCallback(ad));
    }

    @NonNull
    public final Object resolveSdk(AdSdk sdkName, @NonNull Object gamObj, @NonNull String adapterClassName) {
        // Starts as the library ad, so any SDK other than APPLOVIN, or a failed lookup, returns it
        // unchanged.
        Object resolved = gamObj;
        switch (sdkName) {
            case APPLOVIN:
                // There are two AppLovin cases. If the winning adapter was the AppLovin mediation
                // adapter and that class exists, the adapter object is searched for inside the
                // library ad. Otherwise, if the AppLovin SDK class exists and a context is
                // available, its shared instance is used. The classExists checks come before any
                // use of AppLovin types.
                if (adapterClassName.contains("AppLovinMediationAdapter") && SdkUtils.classExists("com.google.ads.mediation.applovin.AppLovinMediationAdapter")) {
                    Object found = ObjectFinder.findView(AppLovinMediationAdapter.class, adRef.get().getGamRewardedAd(), Integer.valueOf(7));
                    if (found != null) resolved = found;
                } else if (SdkUtils.classExists("com.applovin.sdk.AppLovinSdk")) {
                    if (MibeFen.getContext() != null) {
                        AppLovinSdk sdk = AppLovinSdk.getInstance(MibeFen.getContext());
                        if (sdk != null) resolved = sdk;
                    }
                }
                break;
            default:
                break;
        }
        return resolved;
    }

    /**
     * Used only on the path with no wrapper; unlike notifyLoadedCallback, it neither captures nor
     * replaces the full-screen callback.
     */
    private void notifyLoaded(RewardedAd ad) {
        if (externalLoadCallback != null) externalLoadCallback.onAdLoaded(ad);
    }

    private void notifyLoadedCallback(RewardedAd ad) {
        if (externalLoadCallback != null) externalLoadCallback.onAdLoaded(ad);
        // Read after the host's onAdLoaded, so a callback the host sets there is the one captured
        // and later forwarded to.
        fullScreenCallback = ad.getFullScreenContentCallback();
        attachFullScreenCallback();
    }


    @NonNull
    @Override
    public AdInfo createAdInfo(AHGamRewardedAd ad, String placementId, Object adCallback) {
        // adUnitId is refreshed from the library ad when one exists, otherwise the field's last
        // stored value is used. The placementId and adCallback arguments are ignored.
        RewardedAd rewardedAdObj = ad.getGamRewardedAd();
        if (rewardedAdObj != null) {
            adUnitId = rewardedAdObj.getAdUnitId();
        }
        return new AdInfo(AdSdk.GAM, rewardedAdObj, AdFormat.REWARDED, adUnitId);
    }
}
