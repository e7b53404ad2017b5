/*
 * Wraps an AdMob banner AdView. The wrapper puts its own AdListener on the view, keeps the
 * listener that was there before (read by attachListener), and forwards each callback to it. When
 * the view reports a load, loadAd builds an AdInfo with the unit id and banner size. It then
 * schedules handleLoadedAd, which adds response data, works out which network served the ad, and
 * creates a network handler over the inner ad view found by resolveAdView. When the task
 * completes, the publisher's onAdLoaded is posted to the main thread. networkHandler is the state
 * shared with the close and open callbacks.
 */
package p.haeg.ads;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.mibefen.sdk.engine.AdSdk;
import com.mibefen.sdk.engine.adformat.AdFormat;
import com.bytedance.sdk.openadsdk.api.banner.PAGBannerAd;
import com.chartboost.sdk.ads.Banner;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;
import com.vungle.warren.ui.view.VungleBannerView;

public class AdMobBannerAd extends AdWrapperBase<AdView> {

    /**
     * The publisher's own listener, taken from the view by attachListener; every forward
     * null-checks it because it is null before attachment and after detachListener.
     */
    public AdListener adListener = null;
    /**
     * Once setListener runs, the AdView calls this listener; each override runs the base behaviour
     * and then forwards to adListener, with extra steps on close, load and open.
     */
    public final AdListener internalListener = new AdListener() {

        @Override
        public void onAdClosed() {
            super.onAdClosed();
            // Close handling is posted to the main thread, so stopping the handler, updating state
            // and notifying the publisher all happen there, in that order.
            CommonUtils.postToMainThread(this::handleClosed);
        }

        private void handleClosed() {
            if (networkHandler != null) {
                networkHandler.onStop();
            }
            onAdStateChanged();
            if (adListener != null) {
                adListener.onAdClosed();
            }
        }

        @Override
        public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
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
            onAdStateChanged();
            // The publisher's onAdLoaded is not called here; loadAd either calls it at once when
            // the view is gone or leaves it to onTaskCompleted after the scheduled work.
            loadAd(null);
        }

        @Override
        public void onAdClicked() {
            super.onAdClicked();
            if (adListener != null) {
                adListener.onAdClicked();
            }
        }

        @Override
        public void onAdOpened() {
            super.onAdOpened();
            if (networkHandler != null) {
                // Opening the ad tells the network handler it is attached, passing null rather
                // than a view.
                networkHandler.onAdAttached(null);
            }
            if (adListener != null) {
                adListener.onAdOpened();
            }
        }
    };

    public AdMobBannerAd(@NonNull MediationParams params) {
        super(params);
        initialize();
    }

    private void notifyAdLoaded() {
        if (adListener != null) {
            adListener.onAdLoaded();
        }
    }

    @Override
    public void attachListener() {
        // Reads whatever listener the view holds now, so it must run before setListener; otherwise
        // it would read back internalListener itself.
        adListener = adReference.get().getAdListener();
    }

    @Override
    public void setListener() {
        if (adReference != null && adReference.get() != null) {
            adReference.get().setAdListener(internalListener);
        }
    }

    /**
     * The task result is ignored; completion only triggers the publisher's onAdLoaded on the main
     * thread.
     */
    private void onTaskCompleted(Object result) {
        CommonUtils.postToMainThread(this::notifyAdLoaded);
    }

    @Override
    public void detachListener() {
        if (adReference != null && adReference.get() != null) {
            // Puts the publisher's listener back on the view before the base detach and before
            // adListener is cleared, so the view keeps reporting to the publisher afterwards.
            adReference.get().setAdListener(adListener);
        }
        super.detachListener();
        adListener = null;
    }

    @NonNull
    @Override
    public AdInfo createAdInfo(AdView wrapperObject, String intermediateNetwork, Object placementId) {
        // intermediateNetwork and placementId are ignored; the result is always an ADMOB banner
        // keyed by the view's own ad unit id.
        return new AdInfo(AdSdk.ADMOB, wrapperObject, AdFormat.BANNER, wrapperObject.getAdUnitId());
    }

    @Override
    public void loadAd(@Nullable Object loadedAd) {
        // The load is recorded before the null check, so it is counted even when the view is
        // already gone.
        adStateTracker.onLoad();
        // If the view has been collected, the publisher still gets onAdLoaded, but no info or
        // handler is built.
        if (adReference.get() == null) {
            if (adListener != null) {
                adListener.onAdLoaded();
            }
            return;
        }

        // Uses the mediation adapter class name from the response when response info exists, and
        // otherwise the ADMOB name, so a mediated fill is tagged with its adapter.
        String intermediateNetwork = adReference.get().getResponseInfo() != null ? adReference.get().getResponseInfo().getMediationAdapterClassName() : AdSdk.ADMOB.getName();
        AdInfo adInfo = createAdInfo(adReference.get(), null, null);
        // Size info is attached only when the view reports an ad size, using that size's width and
        // height.
        if (adReference.get().getAdSize() != null) {
            adInfo.setSizeInfo(new AdCallbackHolder(AdFormat.BANNER, adReference.get().getAdSize().getWidth(), adReference.get().getAdSize().getHeight()));
        }
        TaskScheduler.getInstance().schedule(new AdTask(() -> handleLoadedAd(adInfo, intermediateNetwork)), result -> onTaskCompleted(result));
    }

    private void handleLoadedAd(AdInfo adInfo, String intermediateNetwork) {
        // Checked again because the view may have been collected by the time the scheduled task
        // runs.
        if (adReference != null && adReference.get() != null) {
            AdEventTracker.applyResponseInfo(adReference.get().getResponseInfo(), adInfo);
            AdEventTracker.applyAdData(adReference.get(), adInfo, intermediateNetwork);
            AdSdk intermediateSdk = AdNetworkHandlerFactory.resolveSdk(AdSdk.ADMOB, adInfo.getAdUnitId(), false, intermediateNetwork, AdFormat.BANNER);
            // For an excluded network no handler is created, and any handler from an earlier load
            // is cleared.
            if (isNetworkExcluded(intermediateSdk, AdFormat.BANNER)) {
                networkHandler = null;
                return;
            }
            // Either the inner ad object of the serving network or, when none is found, the AdView
            // itself.
            Object wrapperObject = resolveAdView(intermediateSdk, adReference.get());
            AdNetworkParams params = new AdNetworkParams(adStateTracker, adInfo, wrapperObject, publisherEvents, mediationContext, null, null, null, adObserver);
            params.setUnitTag(intermediateNetwork);
            // createHandler may return null; then onAdLoaded is skipped and the close and open
            // callbacks skip the handler too.
            networkHandler = AdNetworkHandlerFactory.createHandler(intermediateSdk, params);
            if (networkHandler != null) {
                networkHandler.onAdLoaded(wrapperObject);
            }
        }
    }

    /**
     * For Chartboost, Facebook, Vungle and Pangle, when that network's class is on the classpath,
     * this searches the AdView for the inner ad object, by type or by reflection field. The search
     * uses a percentage from that network's banner config. If there is no match, the class is
     * missing or the network is another one, the AdView itself is returned.
     */
    public final Object resolveAdView(AdSdk intermediateSdk, Object wrapperObject) {
        switch (intermediateSdk) {
            case CHARTBOOST:
                if (CommonUtils.classExists("com.chartboost.sdk.ads.Banner")) {
                    ChartboostAdConfig chartboostConfig = (ChartboostAdConfig) AdapterRegistry.getInstance().getAdObject(AdSdk.CHARTBOOST, AdFormat.BANNER);
                    Integer mrcPercentage = chartboostConfig.getBannerViewConfig().getMd();
                    Banner object = ViewFinder2.findByType(Banner.class, wrapperObject, mrcPercentage);
                    if (object != null) {
                        return object;
                    }
                }
                break;
            case FACEBOOK:
                if (CommonUtils.classExists("com.facebook.ads.AdView")) {
                    AdNetworkConfigs facebookConfig = (AdNetworkConfigs) AdapterRegistry.getInstance().getAdObject(AdSdk.FACEBOOK, AdFormat.BANNER);
                    com.facebook.ads.AdView object = ViewFinder2.findField(ReflectionId.FACEBOOK_BANNER_ADMOB_VIEW, com.facebook.ads.AdView.class, wrapperObject, facebookConfig.getFviewConfig().getMd());
                    if (object != null) {
                        return object;
                    }
                }
                break;
            case VUNGLE:
                if (CommonUtils.classExists("com.vungle.warren.ui.view.VungleBannerView")) {
                    VungleBannerConfig vungleBannerConfig = (VungleBannerConfig) AdapterRegistry.getInstance().getAdObject(AdSdk.VUNGLE, AdFormat.BANNER);
                    ReflectionId reflectionId = ReflectionId.VUNGLE_BANNER_VIEW;
                    Integer mrcPercentage = vungleBannerConfig.getVbvConfig().getMd();
                    VungleBannerView object = ViewFinder2.findField(reflectionId, VungleBannerView.class, wrapperObject, mrcPercentage);
                    if (object != null) {
                        return object;
                    }
                }
                break;
            case PANGLE:
                if (CommonUtils.classExists("com.bytedance.sdk.openadsdk.api.banner.PAGBannerAd")) {
                    // Pangle uses a fixed value here instead of one read from a config.
                    Integer mrcPercentage = Integer.valueOf(8);
                    PAGBannerAd object = ViewFinder2.findByType(PAGBannerAd.class, wrapperObject, mrcPercentage);
                    if (object != null) {
                        return object;
                    }
                }
                break;
        }
        return wrapperObject;

    }


    @Nullable
    @Override
    public Object getAdObject() {
        // Always null, regardless of the loaded view.
        return null;
    }
}
