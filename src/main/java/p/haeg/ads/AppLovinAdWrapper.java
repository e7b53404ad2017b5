/*
 * Adapts one interstitial placement session and its AdInfo to the AbstractAdHolder interface. The
 * ad instance is kept only as a weak reference through setAdViewRef. Loading, refresh and
 * creative-id lookups go to adSession, while ad unit ids, config and mediator come from
 * adUnitProvider. The network is fixed to AdSdk.APPLOVIN, and the unit config is always requested
 * for the interstitial format.
 */
package p.haeg.ads;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.mibefen.sdk.engine.AdSdk;
import com.mibefen.sdk.engine.adformat.AdFormat;

import java.lang.ref.WeakReference;

public class AppLovinAdWrapper extends AbstractAdHolder implements AdContainerAware {
    public final AppLovinAdPlacement adSession;
    public final AdInfo adUnitProvider;
    public final AdType formatContext;

    public AppLovinAdWrapper(@Nullable Object adInstance, @NonNull AdInfo adInfo, @Nullable AdType adType, @NonNull AppLovinAdPlacement adSession) {
        setAdViewRef(new WeakReference<Object>(adInstance));
        this.adUnitProvider = adInfo;
        this.formatContext = adType;
        this.adSession = adSession;
    }

    @Override
    public void clear() {
        // Clears the base holder first, then the session, then releases the AdInfo.
        super.clear();
        this.adSession.clear();
        adUnitProvider.release();
    }

    @Override
    public AdType getAdType() {
        return formatContext;
    }

    @Override
    public void onAdRefreshed() {
        adSession.refresh();
    }

    @Nullable
    @Override
    public String getAdView() {
        return null;
    }


    @Nullable
    @Override
    public AdLoadCallback getAdLoadCallback() {
        // The session itself serves as the load callback.
        return adSession;
    }

    @Nullable
    @Override
    public String getAdTag() {
        return adSession.getTag();
    }

    @Override
    public RenderType getRenderType() {
        return adSession.getRenderType();
    }

    @NonNull
    @Override
    public String getAdUnitId() {
        return adUnitProvider.getAdUnitId();
    }


    @Nullable
    @Override
    public String getAdUnitTag() {
        return adUnitProvider.getAdUnitTag();
    }

    @Nullable
    @Override
    public String getPlacementId() {
        return adSession.getPlacementId();
    }

    @Override
    @NonNull
    public AdSdk getAdSdk() {
        return AdSdk.APPLOVIN;
    }

    @Override
    @NonNull
    public AdUnitConfig getAdUnitConfig() {
        return adUnitProvider.getAdUnitConfig(AdFormat.INTERSTITIAL);
    }

    @Override
    @Nullable
    public AdSdk getSdk() {
        return adUnitProvider.getMediatorSdk();
    }

    @Override
    public void onAdLoaded(@Nullable Object adObject) {
        // The session receives the loaded object only through a weak reference.
        adSession.onAdReady(new WeakReference<Object>(adObject));
    }

    @Nullable
    @Override
    public String resolveCreativeId(@Nullable Object adObject) {
        // The argument is ignored; the id comes from what the session recorded.
        return this.adSession.getCreativeId();
    }
}
