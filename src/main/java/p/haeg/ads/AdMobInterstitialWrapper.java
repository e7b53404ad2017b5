/*
 * Wraps an AdMob interstitial load so the SDK can observe it. adLoadCallback gets the load result
 * and stores the ad on the referenced AHAdMobInterstitialAd. It then runs processLoadedAd as a
 * TaskScheduler task, which builds AdInfo, resolves the network that actually filled and creates a
 * lifecycle handler, and posts finishLoad to the main thread to notify the app's original callback
 * and swap in fullScreenContentCallback. That callback relays full-screen events to
 * lifecycleListener where it handles them, and to the app's saved callback. A forced-close event
 * on the event bus triggers a synthetic dismissal, and release puts the app's callback back and
 * drops references.
 */
package p.haeg.ads;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.mibefen.sdk.engine.AdSdk;
import com.mibefen.sdk.engine.MibeFen;
import com.mibefen.sdk.engine.adformat.AdFormat;
import com.mibefen.sdk.engine.mediators.admob.interstitial.AHAdMobInterstitialAd;
import com.applovin.sdk.AppLovinSdk;
import com.bytedance.sdk.openadsdk.api.interstitial.PAGInterstitialAd;
import com.google.ads.mediation.applovin.AppLovinMediationAdapter;
import com.google.ads.mediation.mintegral.mediation.MintegralInterstitialAd;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.mbrg.adapter.custom.interstitialvideoanativedapter.MBridgeCustomAdapterInterstitialVideoNative;

public class AdMobInterstitialWrapper extends AdWrapperBase<AHAdMobInterstitialAd> {

    /**
     * The callback the app had set on the ad, captured in finishLoad before it is replaced. Events
     * are forwarded to it, and release restores it on the ad.
     */
    public FullScreenContentCallback fullScreenListener;
    /**
     * The app's load callback from the mediation params; the cast requires that listener to be an
     * InterstitialAdLoadCallback.
     */
    public InterstitialAdLoadCallback loadListener;
    /**
     * The object handed to the lifecycle handler: the mediated network's ad object that
     * wrapMediatedAd finds, or the AdMob ad itself when none is found.
     */
    public Object loadedAdObject = null;

    public AdMobInterstitialWrapper(@NonNull MediationParams mediationParams) {
        super(mediationParams);
        // Subscribes forcedCloseListener so ON_AD_FORCE_CLOSED reaches handleTimeout; release
        // unsubscribes the same instance.
        registerForcedClose();
        loadListener = (InterstitialAdLoadCallback) mediationParams.getAdListener();
        initialize();
    }

    public InterstitialAdLoadCallback adLoadCallback = new InterstitialAdLoadCallback() {
        @Override
        public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
            super.onAdLoaded(interstitialAd);
            // With no referenced wrapper there is nothing to analyse, so the app is notified
            // directly and background processing is skipped.
            if (adRef.get() == null) {
                clearAdReferences();
                notifyAdLoaded(interstitialAd);
                return;
            }
            clearAdReferences();
            // The ad is stored before the task runs so that processLoadedAd and buildAdInfo read
            // it through getAdMobInterstitialAd.
            adRef.get().setInterstitialAd(interstitialAd);
            // scheduleLoadedAd ignores the scheduler result and only posts finishLoad, so the
            // app's onAdLoaded and the callback swap happen on the main thread.
            TaskScheduler.getInstance().execute(new AdTask(() -> processLoadedAd(interstitialAd)), (schedulerResult -> scheduleLoadedAd(interstitialAd, schedulerResult)));
        }

        @Override
        public void onAdFailedToLoad(LoadAdError loadAdError) {
            super.onAdFailedToLoad(loadAdError);
            // Load failures bypass the wrapper's processing and go straight to the app's callback.
            if (loadListener != null) {
                loadListener.onAdFailedToLoad(loadAdError);
            }
        }

        private void scheduleLoadedAd(InterstitialAd interstitialAd, Object schedulerResult) {
            Scheduler.postToMainThread(() -> finishLoad(interstitialAd));
        }

        private void processLoadedAd(InterstitialAd interstitialAd) {
            // The reference may have been cleared by the time this task runs.
            if (adRef == null || adRef.get() == null) return;
            // The response's adapter class name tells which network filled the slot; AdMob's own
            // name is used when there is no ad.
            String mediatedAdapterClassName = interstitialAd != null ? interstitialAd.getResponseInfo().getMediationAdapterClassName() : AdSdk.ADMOB.getName();
            AdInfo adInfo = buildAdInfo(adRef.get(), null, null);
            AdEventTracker.applyResponseInfo(interstitialAd.getResponseInfo(), adInfo);
            AdEventTracker.applyAdDetails(interstitialAd, adInfo, mediatedAdapterClassName);

            // Maps AdMob plus the adapter class name and unit id to the network SDK the handler
            // should target.
            AdSdk adSdk = AdNetworkHandlerFactory.resolveAdSdk(AdSdk.ADMOB, adInfo.getAdUnitId(), false, mediatedAdapterClassName, AdFormat.INTERSTITIAL);
            // A true result stops here, so no handler is created and loadedAdObject is left as it
            // was.
            if (verifyAdFormat(adSdk, AdFormat.INTERSTITIAL)) return;
            loadedAdObject = wrapMediatedAd(adSdk, adRef.get().getAdMobInterstitialAd(), mediatedAdapterClassName);
            // The handler gets this wrapper's reporter, event bus and listener, so it reports
            // through the same channels.
            AdNetworkParams params = new AdNetworkParams(verificationReporter, adInfo, loadedAdObject, eventBus, ahListener, null, null, null, inAppBidding);
            params.setUnitTag(mediatedAdapterClassName);
            lifecycleListener = AdNetworkHandlerFactory.createHandler(adSdk, params);
            // If no handler is created, lifecycleListener stays null and attachFullScreenCallback
            // later leaves the app's callback on the ad.
            if (lifecycleListener != null) {
                lifecycleListener.onAdLoaded(loadedAdObject);
            }
        }

        private void finishLoad(InterstitialAd interstitialAd) {
            notifyAdLoaded(interstitialAd);
            // The app's callback must be read before attachFullScreenCallback replaces it, or its
            // events could no longer be forwarded.
            fullScreenListener = interstitialAd.getFullScreenContentCallback();
            attachFullScreenCallback();
        }
    };

    public FullScreenContentCallback fullScreenContentCallback = new FullScreenContentCallback() {
        @Override
        public void onAdShowedFullScreenContent() {
            super.onAdShowedFullScreenContent();
            // Verification reporting stops once the ad is on screen.
            verificationReporter.stop();
            if (lifecycleListener != null) {
                // Prefers the resolved mediated object and falls back to the raw AdMob ad.
                if (loadedAdObject != null) {
                    lifecycleListener.onAdAttached(loadedAdObject);
                } else if (adRef.get() != null && adRef.get().getAdMobInterstitialAd() != null) {
                    lifecycleListener.onAdAttached(adRef.get().getAdMobInterstitialAd());
                }
            }
            if (fullScreenListener != null) {
                fullScreenListener.onAdShowedFullScreenContent();
            }
        }

        @Override
        public void onAdDismissedFullScreenContent() {
            super.onAdDismissedFullScreenContent();
            if (lifecycleListener != null) {
                lifecycleListener.onAdClosed();
            }
            // Cleanup and the app's dismiss callback are handed to the event bus with the
            // exceeded-duration event instead of running inline.
            eventBus.awaitEvents(new AdEvent2[]{AdEvent2.ON_FULLSCREEN_AD_EXCEEDED_LIMIT_DURATION}, this::onDismissCleanup);
        }

        private void notifyDismissed() {
            if (fullScreenListener != null) {
                fullScreenListener.onAdDismissedFullScreenContent();
            }
        }

        @NonNull
        private FunctionsHolder.UnitValue onDismissCleanup() {
            clearAdReferences();
            // The app's dismiss callback is posted to the main thread, whichever thread the bus
            // calls this on.
            Scheduler.postToMainThread(this::notifyDismissed);
            if (adRef.get() != null) {
                if (adRef.get().getAdMobInterstitialAd() != null) {
                    // Detaching the callback and clearing the stored ad keeps a dismissed ad from
                    // being used again through this wrapper.
                    adRef.get().getAdMobInterstitialAd().setFullScreenContentCallback(null);
                }
            }
            if (adRef.get() != null) {
                adRef.get().setInterstitialAd(null);
            }
            return FunctionsHolder.UnitValue.UNIT;
        }

        @Override
        public void onAdFailedToShowFullScreenContent(@NonNull AdError adError) {
            super.onAdFailedToShowFullScreenContent(adError);
            // Show failures go only to the app, not to lifecycleListener, and then the ad is
            // dropped the same way as after a dismissal.
            if (fullScreenListener != null) {
                fullScreenListener.onAdFailedToShowFullScreenContent(adError);
            }
            if (adRef.get() != null) {
                if (adRef.get().getAdMobInterstitialAd() != null) {
                    adRef.get().getAdMobInterstitialAd().setFullScreenContentCallback(null);
                }
                adRef.get().setInterstitialAd(null);
            }
        }

        @Override
        public void onAdImpression() {
            super.onAdImpression();
            if (fullScreenListener != null) {
                fullScreenListener.onAdImpression();
            }
        }

        @Override
        public void onAdClicked() {
            super.onAdClicked();
            // Clicks reach both the lifecycle handler and the app.
            if (lifecycleListener != null) {
                lifecycleListener.onAdClicked();
            }
            if (fullScreenListener != null) {
                fullScreenListener.onAdClicked();
            }
        }
    };

    @Override
    @Nullable
    public Object getCallbackOrNull() {
        // Nullable because release sets adLoadCallback to null.
        return adLoadCallback;
    }

    @Override
    public void attachFullScreenCallback() {
        if (adRef.get() != null) {
            if (adRef.get().getAdMobInterstitialAd() != null) {
                // The wrapper callback is installed only when a handler exists; otherwise the
                // app's own callback stays on the ad.
                if (lifecycleListener != null) {
                    adRef.get().getAdMobInterstitialAd().setFullScreenContentCallback(fullScreenContentCallback);
                }
            }
        }
    }

    /**
     * Binds the force-close event to handleTimeout.
     */
    public final EventData<?> forcedCloseListener = new EventData<>(AdEvent2.ON_AD_FORCE_CLOSED, this::handleTimeout);

    public final void registerForcedClose() {
        eventBus.subscribeEventData(forcedCloseListener);
    }

    @NonNull
    public AdInfo buildAdInfo(AHAdMobInterstitialAd ref, String adQualifier, Object adObject) {
        // The ad is null once a dismissal or show failure has cleared it, and then the AdInfo
        // carries a null ad.
        InterstitialAd interstitialAd = ref.getAdMobInterstitialAd();
        // keeps the last known ad unit id when no ad is present
        if (interstitialAd != null) adUnitId = interstitialAd.getAdUnitId();
        return new AdInfo(AdSdk.ADMOB, interstitialAd, AdFormat.INTERSTITIAL, adUnitId);
    }

    @Override
    public void release() {
        if (eventBus != null) {
            eventBus.unsubscribeEventData(forcedCloseListener);
        }
        if (adRef.get() != null) {
            if (adRef.get().getAdMobInterstitialAd() != null) {
                // Puts the app's callback back only in the case where attachFullScreenCallback
                // replaced it, which is when a handler exists.
                if (lifecycleListener != null) {
                    adRef.get().getAdMobInterstitialAd().setFullScreenContentCallback(fullScreenListener);
                }
            }
            adRef.get().releaseResources();
        }
        // Drops the app callbacks and ad object before super.release runs last.
        fullScreenListener = null;
        loadedAdObject = null;
        adLoadCallback = null;
        fullScreenContentCallback = null;
        loadListener = null;
        super.release();
    }

    public final void notifyAdLoaded(@NonNull InterstitialAd adView) {
        if (loadListener != null) {
            loadListener.onAdLoaded(adView);
        }
    }


    /**
     * Runs the dismissal path on the UI thread; scheduling exceptions are logged, and UNIT is
     * returned either way.
     */
    public final FunctionsHolder.UnitValue handleTimeout(boolean showAgainAllowed) {
        try {
            Scheduler.runOnUiThread(this::dismissFullScreen);
        } catch (Exception e) {
            Logger2.logException(e);
        }
        return FunctionsHolder.UnitValue.UNIT;
    }

    private void dismissFullScreen() {
        // Goes through the same path as a real dismissal: onAdClosed on the handler, then deferred
        // cleanup.
        fullScreenContentCallback.onAdDismissedFullScreenContent();
    }

    @NonNull
    public final Object wrapMediatedAd(AdSdk adSdk, @NonNull Object adObject, @NonNull String mediatedAdapterClass) {
        // Looks inside the AdMob ad for the mediated network's own object, guarding each lookup
        // with a class-existence check. For example, APPLOVIN with an adapter name lacking
        // AppLovinMediationAdapter and no AppLovinSdk class falls through to the Pangle lookup.
        switch (adSdk) {
            case MINTEGRAL:
                // The custom Mintegral adapter class is tried first, then Google's Mintegral
                // mediation class; either way a failed search keeps the original object.
                if (Scheduler.classExists("com.mbrg.adapter.custom.interstitialvideoanativedapter.MBridgeCustomAdapterInterstitialVideoNative")) {
                    Object mintegralObject = ViewFinder2.findObject(AdObjectType.MINTEGRAL_ADMOB_INTERSTITIAL_OBJECT, MBridgeCustomAdapterInterstitialVideoNative.class, adObject, 6);
                    adObject = mintegralObject != null ? mintegralObject : adObject;
                } else if (Scheduler.classExists("com.google.ads.mediation.mintegral.mediation.MintegralInterstitialAd")) {
                    Object mintegralObject = ViewFinder2.findObject(AdObjectType.MINTEGRAL_ADMOB_INTERSTITIAL_OBJECT, MintegralInterstitialAd.class, adObject, 9);
                    adObject = mintegralObject != null ? mintegralObject : adObject;
                }
                break;
            case APPLOVIN:
                // Searches for the mediation adapter only when the reported adapter class is
                // AppLovin's.
                if (mediatedAdapterClass.contains("AppLovinMediationAdapter") && Scheduler.classExists("com.google.ads.mediation.applovin.AppLovinMediationAdapter")) {
                    Object applovinObject = ViewFinder2.findInstance(AppLovinMediationAdapter.class, adObject, 7);
                    return applovinObject != null ? applovinObject : adObject;
                } else if (Scheduler.classExists("com.applovin.sdk.AppLovinSdk") && MibeFen.getContext() != null) {
                    // Otherwise the AppLovin SDK singleton for the app context is used as the
                    // object.
                    AppLovinSdk appLovinSdk = AppLovinSdk.getInstance(MibeFen.getContext());
                    return appLovinSdk != null ? appLovinSdk : adObject;
                }
                // no AppLovin object found: falls through to the Pangle lookup
            case PANGLE:
                if (Scheduler.classExists("com.bytedance.sdk.openadsdk.api.interstitial.PAGInterstitialAd")) {
                    // The third search argument comes from the registered Pangle adapter's config;
                    // the cast requires the registry entry to be a PangleInterstitialAdapter2.
                    PangleInterstitialAdapter2 adapter = (PangleInterstitialAdapter2) AdapterRegistry.getInstance().getAdObject(AdSdk.PANGLE, AdFormat.INTERSTITIAL);
                    Integer mediaDisplayMode = adapter.getConfig().getMd();
                    Object pangleObject = ViewFinder2.findInstance(PAGInterstitialAd.class, adObject, mediaDisplayMode);
                    // When nothing is found, control falls into default and the original object is
                    // returned.
                    if (pangleObject != null) return pangleObject;
                }
            default:
                break;
        }
        return adObject;
    }

    @Override
    public void handleExtraEvent() {}
}
