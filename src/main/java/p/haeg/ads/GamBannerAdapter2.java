/*
 * Intercepts the listener of a GAM AdManagerAdView banner: the publisher's listener is captured, a
 * proxy is installed in its place, and detachListener puts the original back. The proxy forwards
 * clicks, failures and impressions on the calling thread, and it posts open and close handling to
 * the main thread. On load, an AdSource is built and a scheduled task resolves which network
 * served the ad, locates that network's view inside the GAM view and creates its handler. The
 * publisher's onAdLoaded is posted to the main thread through postLoad.
 */
package p.haeg.ads;

import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.mibefen.sdk.engine.AdSdk;
import com.mibefen.sdk.engine.adformat.AdFormat;
import com.facebook.ads.AdView;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.admanager.AdManagerAdView;
import com.vungle.warren.ui.view.VungleBannerView;

/**
 * Wraps the listener of a GAM {@link AdManagerAdView} banner and, once the ad is loaded, hands it to the handler of the ad network that served it.
 */
public class GamBannerAdapter2 extends AdWrapperBase<AdManagerAdView> {
    /**
     * Publisher's listener, null until captured; each forward checks for null, so a missing
     * listener is simply skipped.
     */
    public AdListener adListener = null;

    public final AdListener adListenerProxy = new AdListener() {
        @Override
        public void onAdClicked() {
            super.onAdClicked();
            if (adListener != null) {
                adListener.onAdClicked();
            }
        }

        @Override
        public void onAdClosed() {
            super.onAdClosed();
            // Close handling runs on the main thread: state update, then wrapper onStop, then the
            // publisher's onAdClosed.
            CommonUtils.postToMainThread(this::handleClosed);
        }

        @Override
        public void onAdFailedToLoad(LoadAdError loadAdError) {
            super.onAdFailedToLoad(loadAdError);
            if (adListener != null) {
                adListener.onAdFailedToLoad(loadAdError);
            }
        }

        @Override
        public void onAdImpression() {
            super.onAdImpression();
            if (adListener != null) {
                adListener.onAdImpression();
            }
        }

        @Override
        public void onAdLoaded() {
            super.onAdLoaded();
            // The publisher's onAdLoaded is not called here. It reaches them through
            // onAdLoadedInternal, either directly when the view is gone or through postLoad.
            updateState();
            onAdLoadedInternal(null);
        }

        @Override
        public void onAdOpened() {
            super.onAdOpened();
            CommonUtils.postToMainThread(this::handleOpened);
        }

        private void handleOpened() {
            if (adWrapper != null) {
                adWrapper.onAdAttached(adReference.get());
            }
            if (adListener != null) {
                adListener.onAdOpened();
            }
        }

        private void handleClosed() {
            updateState();
            if (adWrapper != null) {
                adWrapper.onStop();
            }
            if (adListener != null) {
                adListener.onAdClosed();
            }
        }
    };

    public GamBannerAdapter2(@NonNull MediationParams params) {
        super(params);
        setupListeners();
    }

    private void notifyAdLoaded() {
        if (adListener != null) {
            adListener.onAdLoaded();
        }
    }

    @Override
    public void captureAdListener() {
        // Must run before attachListener. Afterwards getAdListener would return the proxy, and
        // each forward would call the proxy itself again.
        adListener = adReference.get().getAdListener();
    }

    @Override
    public void attachListener() {
        if (adReference != null && adReference.get() != null) {
            adReference.get().setAdListener(adListenerProxy);
        }
    }

    private void postLoad(Object object) {
        // The argument is ignored; this only posts notifyAdLoaded to the main thread.
        CommonUtils.postToMainThread(this::notifyAdLoaded);
    }


    @NonNull
    public AdSource createAdData(AdManagerAdView ad, String mediationAdapterName, Object extraData) {
        // mediationAdapterName and extraData are unused; the source is always GAM and banner, with
        // the view's ad unit id.
        return new AdSource(
                AdSdk.GAM,
                ad,
                AdFormat.BANNER,
                ad.getAdUnitId()
        );
    }

    @Override
    public void detachListener() {
        if (adReference != null && adReference.get() != null) {
            // Restores the captured listener, or null when none was captured, before the base
            // teardown.
            adReference.get().setAdListener(adListener);
        }
        super.detachListener();
    }

    @Override
    public void onAdLoadedInternal(@Nullable Object ad) {
        // The session is marked loaded even when the view is gone, in which case only the
        // publisher is told.
        adSession.markAdLoaded();
        if (adReference.get() == null) {
            if (adListener != null) adListener.onAdLoaded();

            return;
        }
        // Without response info, the adapter class name falls back to GAM's own name.
        String mediationAdapterClassName = adReference.get().getResponseInfo() != null
                ? adReference.get().getResponseInfo().getMediationAdapterClassName()
                : AdSdk.GAM.getName();

        AdSource adData = createAdData(adReference.get(), null, null);
        // The unit config carries width and height only when the view reports an ad size.
        if (adReference.get().getAdSize() != null) {
            adData.setAdUnitConfig(new AdUnitConfig(AdFormat.BANNER,
                    adReference.get().getAdSize().getWidth(),
                    adReference.get().getAdSize().getHeight()
            ));
        }

        // Processing is submitted to the TaskScheduler with postLoad as the second argument.
        TaskScheduler.getInstance().submit(new AdTask(() -> processLoadedAd(adData, mediationAdapterClassName)), this::postLoad);
    }

    private void processLoadedAd(AdSource adData, String mediationAdapterClassName) {
        // Rechecked because the task runs apart from onAdLoadedInternal, and the view may no
        // longer be reachable by then.
        if (adReference != null && adReference.get() != null) {
            AdEventTracker.fillFromResponseInfo(adReference.get().getResponseInfo(), adData);
            AdEventTracker.fillFromAdView(adReference.get(), adData, mediationAdapterClassName);

            AdSdk adSdk = AdNetworkHandlerFactory.resolveAdSdk(AdSdk.GAM, adData.getAdUnitId(), false, mediationAdapterClassName, AdFormat.BANNER);
            // If the resolved network is to be skipped, no handler is created and adWrapper keeps
            // its previous value.
            if (shouldSkip(adSdk, AdFormat.BANNER)) {
                return;
            }

            Object finalAd = wrapView(adSdk, adReference.get());

            // The handler receives the wrapped view, but its onAdLoaded gets the GAM view itself.
            adWrapper = AdNetworkHandlerFactory.createHandler(adSdk, new AdNetworkParams(adSession, adData, finalAd, stateListener, extraData, null, null, null, dispatcher));
            if (adWrapper != null) {
                adWrapper.onAdLoaded(adReference.get());
            }
        }
    }

    /**
     * Looks up the view of the network that served the ad inside the GAM view; falls back to the given object.
     */
    public final Object wrapView(AdSdk adSdk, Object finalAd) {
        // Example: for VUNGLE without the VungleBannerView class present, the case breaks and
        // finalAd is returned unchanged. FYBER and CHARTBOOST share one FrameLayout search by type
        // with the argument 6.
        switch (adSdk) {
            case FACEBOOK:
                if (CommonUtils.classExists("com.facebook.ads.AdView")) {
                    AdNetworkConfigs configFb = (AdNetworkConfigs) AdapterRegistry
                            .getInstance()
                            .getAdObject(AdSdk.FACEBOOK, AdFormat.BANNER);
                    // The Facebook banner config from the registry supplies the md value for the
                    // keyed search.
                    AdView fbAdView = ViewFinder2.findByKey(ReflectionId.FACEBOOK_BANNER_ADMOB_VIEW, AdView.class, finalAd, configFb.getFviewConfig().getMd());
                    if (fbAdView != null) {
                        return fbAdView;
                    }
                }
                break;
            case FYBER:
            case CHARTBOOST:
                FrameLayout fyberInjectedAdView = ViewFinder2.findByType(FrameLayout.class, finalAd, 6);
                if (fyberInjectedAdView != null) {
                    return fyberInjectedAdView;
                }
                break;
            case VUNGLE:
                if (CommonUtils.classExists("com.vungle.warren.ui.view.VungleBannerView")) {
                    VungleBannerAdapter vBannerConfig = (VungleBannerAdapter) AdapterRegistry
                            .getInstance()
                            .getAdObject(AdSdk.VUNGLE, AdFormat.BANNER);
                    VungleBannerView vungleView = ViewFinder2.findByKey(ReflectionId.VUNGLE_BANNER_VIEW, VungleBannerView.class, finalAd, vBannerConfig.getVbvConfig().getMd());
                    if (vungleView != null) {
                        return vungleView;
                    }
                }
                break;
            default:
                break;
        }
        return finalAd;
    }


    @Override
    @Nullable
    public Object getMediationView() {
        // Always null for this wrapper.
        return null;
    }

}
