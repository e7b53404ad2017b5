/*
 * Wraps an interstitial from the imported MAX mediation library so that its events pass through an
 * internal listener before they reach the app's own MaxAdListener. When an ad loads, the internal
 * listener builds ad info and works out which network served the ad. It then uses resolveAdObject
 * to find that network's own ad object and hands it to a fresh lifecycle holder, and only after
 * that notifies the app on the main thread. Close events are limited by a per-load guard and
 * clicks by a 200 ms debounce, and both of these keep state shared across callbacks.
 */
package p.haeg.ads;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.mibefen.sdk.engine.AdSdk;
import com.mibefen.sdk.engine.adformat.AdFormat;
import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.ads.MaxInterstitialAd;
import com.bytedance.sdk.openadsdk.api.interstitial.PAGInterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.mbridge.msdk.interstitialvideo.out.MBInterstitialVideoHandler;

import java.util.concurrent.atomic.AtomicBoolean;

public class MaxInterstitialWrapper extends AdWrapperBase<MaxInterstitialAd> {

    public final MaxAdListener externalListener;
    /**
     * Set once a close has been forwarded and cleared by resetAdLoadGuard on each load, so
     * onAdHidden acts at most once per loaded ad.
     */
    public final AtomicBoolean adLoadGuard = new AtomicBoolean(false);
    /**
     * Time of the last accepted click. It is seeded at construction, so a click within 200 ms of
     * creating the wrapper is also ignored.
     */
    public long lastClickTime;

    @Nullable
    @Override
    public Object getAdObject() {
        // Hands out the internal listener rather than the MAX ad, so events reach the wrapper
        // before the app's listener.
        return maxListener;
    }

    @Override
    public void resetAdLoadGuard() {
        // Clears the base class guard first and then the local close guard.
        super.resetAdLoadGuard();
        adLoadGuard.set(false);
    }

    public MaxInterstitialWrapper(@NonNull MediationParams mediationParams) {
        super(mediationParams);
        // The cast throws ClassCastException if the configured listener is not a MaxAdListener. A
        // null listener is allowed, and every forward checks for it.
        externalListener = (MaxAdListener) mediationParams.getAdListener();
        init();
        lastClickTime = System.currentTimeMillis();
    }

    @NonNull
    @Override
    public AdInfo createAdData(@NonNull MaxInterstitialAd adObj, String i, Object o) {
        // Records the ad unit id in the adUnitId field as a side effect. The i and o arguments are
        // not used.
        adUnitId = adObj.getAdUnitId();
        return new AdInfo(AdSdk.MAX, adObj, AdFormat.INTERSTITIAL, adUnitId);
    }

    public final MaxAdListener maxListener = new MaxAdListener() {

        @Override
        public void onAdLoaded(final MaxAd ad) {
            // The guard is reset before any other work, so the close for this load is forwarded
            // even if an earlier close already set the guard.
            resetAdLoadGuard();
            // The load handling runs as a scheduled task. The completion lambda only posts the
            // app's onAdLoaded, so the app hears of the load after the internal work.
            TaskScheduler.getInstance().schedule(new AdTask(() -> handleAdLoaded(ad)), t -> handleAdLoadedCallback(ad, t));
        }

        private void handleAdLoaded(final MaxAd ad) {
            // With no live ad reference all internal handling is skipped, but the app is still
            // notified by the completion lambda.
            if (adReference != null && adReference.get() != null) {
                AdInfo adInfo = createAdData(adReference.get(), null, null);
                adInfo.setCreativeId(ad.getCreativeId());
                adInfo.setNetworkPlacement(ad.getNetworkPlacement());
                adInfo.setCredentials(MaxAdInspector.INSTANCE.getCredentials(ad));

                String adapterClassName;

                // With in-app bidding, the adapter class comes from the "adapter_class" extra.
                // Missing extras give an empty string, which is not null and so skips the
                // inspector fallback; only an absent key falls back. Without bidding, the
                // inspector always supplies the adapter class.
                if (inAppBidding != null) {
                    if (adInfo.getExtras() != null) {
                        adapterClassName = adInfo.getExtras().getString("adapter_class");
                    } else {
                        adapterClassName = "";
                    }
                    if (adapterClassName == null) {
                        adapterClassName = MaxAdInspector.INSTANCE.getAdapterClassName(ad);
                    }
                } else {
                    adapterClassName = MaxAdInspector.INSTANCE.getAdapterClassName(ad);
                }

                // Maps MAX plus the adapter class name to the network that actually served the ad,
                // which then selects both the ad object and the lifecycle holder.
                AdSdk resolvedSdk = AdNetworkHandlerFactory.resolveSdkForAd(AdSdk.MAX, adInfo.getUnitId(), false, adapterClassName, AdFormat.INTERSTITIAL);

                // Stops here when canShowAd returns true, leaving fullScreenHolder as it was from
                // the previous load.
                if (canShowAd(resolvedSdk, AdFormat.INTERSTITIAL))
                    return;

                Object adObject = resolveAdObject(resolvedSdk, ad);

                AdNetworkParams adNetworkParams = new AdNetworkParams(eventTracker, adInfo, adObject, adConfig, ahListener, null,
                        null, null, inAppBidding);
                adNetworkParams.setUnitTag(adapterClassName);

                // The holder is replaced on every load that gets this far and may be null, so
                // every later use checks it.
                fullScreenHolder = AdNetworkHandlerFactory.createLifecycleListener(resolvedSdk, adNetworkParams);

                if (fullScreenHolder != null) {
                    fullScreenHolder.onAdLoaded(adObject);
                }
            }
        }

        private void handleAdLoadedCallback(final MaxAd ad, final Object t) {
            // The scheduler result t is ignored; posting to the main thread keeps the app's
            // callback off the worker thread.
            CommonUtils.postToMainThread(() -> notifyExternalLoaded(ad));
        }

        private void notifyExternalLoaded(final MaxAd ad) {
            if (externalListener != null)
                externalListener.onAdLoaded(ad);
        }

        @Override
        public void onAdHidden(final MaxAd ad) {

            // Forward the close only once per loaded ad
            if (adLoadGuard.get()) {
                return;
            }
            adLoadGuard.set(true);

            // The holder is told of the close before it is stopped, and both happen before the app
            // hears of it.
            if (fullScreenHolder != null) {
                fullScreenHolder.onAdClosed();
                fullScreenHolder.onStop();
            }

            if (externalListener != null)
                externalListener.onAdHidden(ad);
        }

        @Override
        public void onAdLoadFailed(final String adUnitId, final MaxError error) {
            // A failed load only forwards the error; it does not reset the guards or touch the
            // holder.
            if (externalListener != null)
                externalListener.onAdLoadFailed(adUnitId, error);
        }

        @Override
        public void onAdDisplayFailed(final MaxAd ad, final MaxError error) {

            if (externalListener != null)
                externalListener.onAdDisplayFailed(ad, error);
        }

        @Override
        public void onAdClicked(final MaxAd ad) {
            long currentTime = System.currentTimeMillis();
            // Ignore clicks arriving within 200 ms of the previous one
            if (currentTime - lastClickTime < 200L)
                return;


            // Updated only on accepted clicks. For example, clicks at 1000 and 1150 ms keep the
            // time at 1000, so a third click at 1250 ms is accepted because 250 is not below 200.
            lastClickTime = currentTime;


            if (fullScreenHolder != null)
                fullScreenHolder.onAdClicked();

            if (externalListener != null)
                externalListener.onAdClicked(ad);
        }

        @Override
        public void onAdDisplayed(final MaxAd ad) {
            // The event tracker is stopped as soon as the ad shows, before the holder or the app
            // is notified.
            eventTracker.stop();

            if (fullScreenHolder != null) {
                fullScreenHolder.notifyAdAttachedOnDisplayed(adReference.get());
            }

            if (externalListener != null)
                externalListener.onAdDisplayed(ad);
        }
    };

    /**
     * Looks up the registered adapter for the resolved network and searches the MAX ad for that
     * network's own ad object under a reflection key. It returns the MAX ad unchanged when nothing
     * is found or the network's class is absent.
     */
    public final Object resolveAdObject(AdSdk resolvedSdk, Object ad) {
        Object resolvedAdObject = ad;
        switch (resolvedSdk) {
            case ADMOB:
                // The registry entry is cast to the network's adapter type, and its md value
                // guides the search of the ad.
                AdMobInterstitialAdapter admobAdapter = (AdMobInterstitialAdapter) AdapterRegistry.getInstance().getAdObject(AdSdk.ADMOB, AdFormat.INTERSTITIAL);

                InterstitialAd adMobInterstitialAd =
                        AdObjectFinder.findObject(ReflectionKey.ADMOB_INTERSTITIAL_OBJECT,
                                InterstitialAd.class, ad, admobAdapter.getAdapterParams().getMd());

                if (adMobInterstitialAd != null) {
                    resolvedAdObject = adMobInterstitialAd;
                }
                break;
            case GAM:
                GamInterstitialAdapter gamAdapter = (GamInterstitialAdapter) AdapterRegistry.getInstance().getAdObject(AdSdk.GAM, AdFormat.INTERSTITIAL);


                InterstitialAd gamInterstitialAd =
                        AdObjectFinder.findObject(ReflectionKey.GAM_INTERSTITIAL_OBJECT,
                                InterstitialAd.class, ad, gamAdapter.getAdapterParams().getMd());

                if (gamInterstitialAd != null) {
                    resolvedAdObject = gamInterstitialAd;
                }
                break;
            case FACEBOOK:
                InterstitialConfig2 interstitialConfig = (InterstitialConfig2) AdapterRegistry.getInstance().getAdObject(AdSdk.FACEBOOK, AdFormat.INTERSTITIAL);

                // classExists keeps the optional network class from being touched when it is not
                // on the classpath.
                if (CommonUtils.classExists("com.facebook.ads.InterstitialAd")) {
                    com.facebook.ads.InterstitialAd fbInterstitialAd =
                            AdObjectFinder.findObject(ReflectionKey.FACEBOOK_INTERSTITIAL_OBJECT,

                                    com.facebook.ads.InterstitialAd.class, ad, interstitialConfig.getMaxAdViewConfig().getMd());

                    if (fbInterstitialAd != null) {
                        resolvedAdObject = fbInterstitialAd;
                    }
                }
                break;
            case MINTEGRAL:

                MintegralInterstitialAdapter mintegralInterstitialAdapter = (MintegralInterstitialAdapter) AdapterRegistry.getInstance().getAdObject(AdSdk.MINTEGRAL, AdFormat.INTERSTITIAL);

                if (CommonUtils.classExists("com.mbridge.msdk.interstitialvideo.out.MBInterstitialVideoHandler")) {
                    MBInterstitialVideoHandler fbInterstitialAd = AdObjectFinder.findObject(ReflectionKey.MINTEGRAL_INTERSTITIAL_VIDEO_HANDLER,
                            MBInterstitialVideoHandler.class,
                            ad, mintegralInterstitialAdapter.getAdapterParams().getMd());

                    if (fbInterstitialAd != null)
                        resolvedAdObject = fbInterstitialAd;
                }
                break;

            case PANGLE:
                if (CommonUtils.classExists("com.bytedance.sdk.openadsdk.api.interstitial.PAGInterstitialAd")) {
                    // Unlike the other cases, the adapter is looked up only after the class check
                    // passes.
                    PangleInterstitialAdapter pangleInterstitialAdapter = (PangleInterstitialAdapter) AdapterRegistry.getInstance().getAdObject(AdSdk.PANGLE, AdFormat.INTERSTITIAL);

                    PAGInterstitialAd fbInterstitialAd = AdObjectFinder.findObject(ReflectionKey.PANGLE_MAX_OBJECT,
                            PAGInterstitialAd.class,
                            ad, pangleInterstitialAdapter.getMaxObjectConfig().getMd());

                    if (fbInterstitialAd != null)
                        resolvedAdObject = fbInterstitialAd;
                }
                break;

            // MAX itself and any network without a case here keep the MAX ad as the ad object.
            case MAX:
            default:
                break;
        }
        return resolvedAdObject;
    }

    @Override
    public void onStart() {

    }

    @Override
    public void onStop2() {

    }
}
