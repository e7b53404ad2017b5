/*
 * Intercepts AdColony banner callbacks, does its own bookkeeping, then forwards each one to the
 * publisher's listener taken from the mediation params. On a fill it stores the view in the
 * wrapper, triggers a refresh, and builds a FilterListAdapter handler that receives the load. On
 * close it stops that handler. getListener exposes the intercepting listener, and the two view
 * hooks are empty because the publisher listener comes from the params rather than from the view.
 */
package p.haeg.ads;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.adcolony.sdk.AdColonyAdView;
import com.adcolony.sdk.AdColonyAdViewListener;
import com.adcolony.sdk.AdColonyZone;
import com.mibefen.sdk.engine.AdSdk;
import com.mibefen.sdk.engine.adformat.AdFormat;
import com.mibefen.sdk.engine.mediators.adcolony.banner.AdColonyBannerWrapper;

public class AdColonyBannerAdapter2 extends AdWrapperBase<AdColonyBannerWrapper> {

    /**
     * Publisher's listener; every callback checks it for null, so it may be absent.
     */
    public final AdColonyAdViewListener adColonyRawListener;
    public final AdColonyAdViewListener adColonyListener = new AdColonyAdViewListener() {
        @Override
        public void onRequestFilled(AdColonyAdView adColonyAdView) {
            // The view must be stored first, because createAdInfo below reads the zone id from the
            // wrapper's AdColonyAdView.
            adViewRef.get().setAdColonyAdView(adColonyAdView);
            triggerRefresh();
            // A new handler replaces the previous one on every fill, so a later onClosed stops
            // only the latest.
            lifecycleListener = new FilterListAdapter(new AdNetworkParams(adapterConfig, createAdInfo(adViewRef.get(), null, null), adColonyAdView, eventBus, ahListener, null, adViewRef.get().getContainer(), null, inAppBidding));
            if (lifecycleListener != null) {
                lifecycleListener.onAdLoaded(adColonyAdView);
            }

            if (adColonyRawListener != null) {
                adColonyRawListener.onRequestFilled(adColonyAdView);
            }
        }

        @Override
        public void onOpened(AdColonyAdView adColonyAdView) {
            super.onOpened(adColonyAdView);
            if (adColonyRawListener != null) {
                adColonyRawListener.onOpened(adColonyAdView);
            }
        }

        @Override
        public void onClosed(AdColonyAdView adColonyAdView) {
            super.onClosed(adColonyAdView);
            // The handler is stopped before the publisher hears of the close.
            if (lifecycleListener != null) {
                lifecycleListener.onStop();
            }
            if (adColonyRawListener != null) {
                adColonyRawListener.onClosed(adColonyAdView);
            }
        }

        @Override
        public void onClicked(AdColonyAdView adColonyAdView) {
            super.onClicked(adColonyAdView);
            if (adColonyRawListener != null) {
                adColonyRawListener.onClicked(adColonyAdView);
            }
        }

        @Override
        public void onRequestNotFilled(AdColonyZone adColonyZone) {
            super.onRequestNotFilled(adColonyZone);
            if (adColonyRawListener != null) {
                adColonyRawListener.onRequestNotFilled(adColonyZone);
            }
        }

        @Override
        public void onLeftApplication(AdColonyAdView adColonyAdView) {
            super.onLeftApplication(adColonyAdView);
            if (adColonyRawListener != null) {
                adColonyRawListener.onLeftApplication(adColonyAdView);
            }
        }
    };

    public AdColonyBannerAdapter2(@NonNull MediationParams mediationParams) {
        super(mediationParams);
        // The cast throws ClassCastException if the params hold a listener of another type. It is
        // set before initialize() so it is in place when initialization runs.
        adColonyRawListener = (AdColonyAdViewListener) mediationParams.getAdListener();
        initialize();
    }

    @NonNull
    @Override
    public AdInfo createAdInfo(AdColonyBannerWrapper adView, String adClassName, Object otherObject) {
        return new AdInfo(AdSdk.ADCOLONY, adView.getContainer(), AdFormat.BANNER, adView.getAdColonyAdView().getZoneId());
    }

    @Override
    public @Nullable Object getListener() {
        return adColonyListener;
    }

    /**
     * Empty because the publisher listener is already taken from the params in the constructor.
     */
    @Override
    public void attachListener() {

    }

    @Override
    public void loadListenerFromView() {

    }
}
