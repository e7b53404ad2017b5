/*
 * Sits between a MAX banner view and the publisher's own listener. loadListenerFromView pulls that
 * listener out of the view, attachListener swaps in adViewListener, and each callback then reaches
 * the publisher after any local work. On load it builds an AdInfo and works out in the background
 * which network served the ad. It then unwraps that network's banner view where possible and hands
 * it to a handler from AdNetworkHandlerFactory. Only after that is the publisher told, on the main
 * thread. The handler is kept in lifecycleListener and also gets the displayed event.
 */
package p.haeg.ads;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.mibefen.sdk.engine.AdSdk;
import com.mibefen.sdk.engine.adformat.AdFormat;
import com.applovin.adview.AppLovinAdView;
import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdViewAdListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.ads.MaxAdView;
import com.vungle.warren.VungleBanner;

public class BannerAdapter extends AdWrapperBase<MaxAdView> {

    /**
     * Publisher listener recovered from the view; it stays null until loadListenerFromView finds a
     * MaxAdViewAdListener there.
     */
    public MaxAdViewAdListener adListener;

    public final MaxAdViewAdListener adViewListener = new MaxAdViewAdListener() {
        @Override
        public void onAdDisplayed(MaxAd ad) {
            // The handler is notified before the publisher.
            if (lifecycleListener != null) lifecycleListener.onAdAttached(ad);
            if (adListener != null) {
                adListener.onAdDisplayed(ad);
            }
        }

        @Override
        public void onAdDisplayFailed(MaxAd ad, MaxError error) {
            if (adListener != null) {
                adListener.onAdDisplayFailed(ad, error);
            }
        }

        @Override
        public void onAdLoadFailed(String adUnitId, MaxError error) {
            if (adListener != null) {
                adListener.onAdLoadFailed(adUnitId, error);
            }
        }

        @Override
        public void onAdExpanded(MaxAd ad) {
            if (adListener != null) {
                adListener.onAdExpanded(ad);
            }
        }

        @Override
        public void onAdLoaded(MaxAd ad) {
            triggerRefresh();
            // createAdInfo also updates the adUnitId field from the view as a side effect.
            AdInfo adInfo = createAdInfo(adViewRef.get(), null, null);
            // Size is set only when MAX reports one; for example, a 320 by 50 ad gives
            // AdCallbackHolder(BANNER, 320, 50).
            if (ad.getSize() != null) {
                adInfo.setAdSize(new AdCallbackHolder(
                        AdFormat.BANNER,
                        ad.getSize().getWidth(),
                        ad.getSize().getHeight()
                ));
            }
            // Process the loaded ad in the background, then forward the callback on the main thread
            TaskScheduler.getInstance().execute(new AdTask(() -> this.handleLoadedAd(adInfo, ad)), result -> this.notifyLoadedOnMain(ad, result));
        }

        private void notifyLoadedOnMain(MaxAd ad, Object result) {
            // The publisher's onAdLoaded runs only after handleLoadedAd has finished, and it is
            // posted to the main thread.
            CommonUtils.postToMainThread(() -> this.notifyAdLoaded(ad));
        }

        private void notifyAdLoaded(MaxAd ad) {
            if (adListener != null) {
                adListener.onAdLoaded(ad);
            }
        }

        private void handleLoadedAd(AdInfo adInfo, MaxAd ad) {
            // The view may be gone by the time the background task runs; then no credentials are
            // filled and no handler is created.
            if (adViewRef == null || adViewRef.get() == null) {
                return;
            }

            adInfo.setCreativeId(ad.getCreativeId());
            adInfo.setAdUnitId(ad.getAdUnitId());
            adInfo.setCredentials(MaxAdParser.INSTANCE.getCredentials(ad));
            // With in-app bidding the name comes from the extras key "adapter_class", and the
            // parser is used only when that lookup returns null. If extras are null, the starting
            // value is kept. Without bidding, the parser is always used.
            String adapterClassName = "";
            if (inAppBidding != null) {
                if (adInfo.getExtras() != null) {
                    adapterClassName = adInfo.getExtras().getString("adapter_class");
                }
                if (adapterClassName == null) {
                    adapterClassName = MaxAdParser.INSTANCE.getAdapterClassName(ad);
                }
            } else {
                adapterClassName = MaxAdParser.INSTANCE.getAdapterClassName(ad);
            }

            AdSdk mediator = AdSdk.MAX;
            AdSdk adSdk = AdNetworkHandlerFactory.resolveAdSdk(mediator, adInfo.getAdUnitId(), false, adapterClassName, AdFormat.BANNER);
            // Networks that shouldSkip rejects for banners get no handler, and lifecycleListener
            // keeps its previous value.
            if (shouldSkip(adSdk, AdFormat.BANNER)) {
                return;
            }

            Object wrappedAd = wrapAdObject(adSdk, ad);
            AdNetworkParams params = new AdNetworkParams(adapterConfig, adInfo, wrappedAd, eventBus, ahListener, null, null, null, inAppBidding);
            params.setUnitTag(adapterClassName);
            lifecycleListener = AdNetworkHandlerFactory.createHandler(adSdk, params);
            // The null check covers a factory that yields no handler for this network.
            if (lifecycleListener != null) {
                lifecycleListener.onAdLoaded(wrappedAd);
            }
        }

        @Override
        public void onAdClicked(MaxAd ad) {
            if (adListener != null) {
                adListener.onAdClicked(ad);
            }
        }

        @Override
        public void onAdCollapsed(MaxAd ad) {
            if (adListener != null) {
                adListener.onAdCollapsed(ad);
            }
        }

        @Override
        public void onAdHidden(MaxAd ad) {
            if (adListener != null) {
                adListener.onAdHidden(ad);
            }
        }
    };

    public BannerAdapter(@NonNull MediationParams params) {
        super(params);
        initialize();
    }

    @Override
    public @Nullable Object getListener() {
        return adViewListener;
    }

    @Override
    public void attachListener() {
        // Listeners are swapped only once a publisher listener has been found, so
        // loadListenerFromView must run first. Otherwise the view keeps its own listener and
        // nothing is intercepted.
        if (adListener != null) {
            adViewRef.get().setListener(adViewListener);
        }
    }

    @Override
    public void loadListenerFromView() {
        // Any failure while reading the listener is swallowed, and adListener keeps its prior
        // value.
        try {
            Object listener = MaxAdParser.INSTANCE.getAdListener(adViewRef.get());
            if (listener instanceof MaxAdViewAdListener) {
                adListener = (MaxAdViewAdListener) listener;
            }
        } catch (Exception ignore) {
        }
    }

    @NonNull
    @Override
    public AdInfo createAdInfo(@NonNull MaxAdView adView, String adClassName, Object otherObject) {
        adUnitId = adView.getAdUnitId();
        return new AdInfo(
                AdSdk.MAX,
                adView,
                AdFormat.BANNER,
                adUnitId
        );
    }

    // Unwraps the mediated network's own banner view from the ad when it can be found
    public final Object wrapAdObject(AdSdk adSdk, Object ad) {
        Object wrappedAd = ad;
        // Only Vungle and AppLovin are unwrapped. Every other network, and any lookup that finds
        // nothing, returns the MaxAd unchanged.
        switch (adSdk) {
            case VUNGLE: {
                VungleBannerConfig config = (VungleBannerConfig) AdapterRegistry.getInstance().getAdObject(AdSdk.VUNGLE, AdFormat.BANNER);
                // The classExists check means the VungleBanner class is only touched when that SDK
                // is on the classpath.
                if (CommonUtils.classExists("com.vungle.warren.VungleBanner")) {
                    // The search settings come from the registered config's
                    // getMaxAdViewConfig().getMd().
                    VungleBanner banner = ViewFinder2.find(ReflectionId.VUNGLE_BANNER_OBJECT, VungleBanner.class, ad, config.getMaxAdViewConfig().getMd());
                    if (banner != null) {
                        wrappedAd = banner;
                    }
                }
                break;
            }
            case APPLOVIN: {
                AppLovinBannerAdapter adapter = (AppLovinBannerAdapter) AdapterRegistry.getInstance().getAdObject(AdSdk.APPLOVIN, AdFormat.BANNER);
                if (CommonUtils.classExists("com.applovin.adview.AppLovinAdView")) {
                    AppLovinAdView appLovinAdView = ViewFinder2.find(ReflectionId.APPLOVIN_BANNER_OBJECT, AppLovinAdView.class, ad, adapter.getMaxAdViewConfig().getMd());
                    if (appLovinAdView != null) {
                        wrappedAd = appLovinAdView;
                    }
                }
                break;
            }
        }
        return wrappedAd;
    }
}
