/*
 * Wraps a rewarded ad for tracking, with the SDK type fixed to IRONSOURCE. The base holder keeps
 * the ad object weakly, and the AdInfo supplies unit, placement and mediation source. A
 * RewardedAdapter, built with the caller's load listener, supplies the creative id and render
 * type. onAdLoaded hands the loaded ad to that adapter as a weak reference, and clear() releases
 * base state, adapter and config in that order.
 */
package p.haeg.ads;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.mibefen.sdk.engine.AdSdk;
import com.mibefen.sdk.engine.adformat.AdFormat;

import java.lang.ref.WeakReference;

public class RewardedAd2 extends AbstractAdHolder implements AdContainerAware {

    public final AdInfo adConfig;
    public final RewardedAdapter adapter;

    public RewardedAd2(Object adObject, AdInfo adInfo, AdLoadListener callback) {
        setAdViewRef(new WeakReference<>(adObject));
        this.adConfig = adInfo;
        // The adapter receives the "placement_id" extra from the config, separately from
        // getPlacementId(), which asks the config directly.
        this.adapter = new RewardedAdapter(callback, adInfo.getMediationSdk(), AdFormat.REWARDED, adInfo.getExtra("placement_id"));
    }

    @NonNull
    @Override
    public AdUnitConfig getAdUnitConfig() {
        return adConfig.getAdUnitConfig(AdFormat.REWARDED);
    }

    @NonNull
    @Override
    public String getAdUnitId() {
        return adConfig.getAdUnitId();
    }

    @Nullable
    @Override
    public AdSdk getAdSdkSource() {
        return adConfig.getMediationSdk();
    }

    @Nullable
    @Override
    public String getNetworkSubId() {
        return null;
    }

    @Nullable
    @Override
    public String getPlacementId() {
        return adConfig.getPlacementId();
    }

    @NonNull
    @Override
    public AdSdk getSdkType() {
        return AdSdk.IRONSOURCE;
    }

    @Nullable
    @Override
    public String getCreativeUrl() {
        return null;
    }

    @Nullable
    @Override
    public AdType getAdType() {
        return AdType.REWARDED_AD_JSON;
    }

    @Override
    public RenderType getAdInfo() {
        return adapter.getRenderType();
    }

    @Nullable
    @Override
    public String getBidToken() {
        return null;
    }

    @Override
    public void onAdLoaded(@Nullable Object loadedAd) {
        adapter.setAdObject(new WeakReference<>(loadedAd));
    }

    @Override
    public void destroy() {
        adapter.destroy();
    }

    @Override
    public void clear() {
        super.clear();
        adapter.release();
        adConfig.release();
    }

    @NonNull
    @Override
    public String resolveCreativeId(@Nullable Object loadedAd) {
        // Unlike the interstitial and native holders, no preset from the config is consulted and
        // loadedAd is ignored; the id comes from the adapter alone.
        return adapter.getCreativeId();
    }

    @Nullable
    @Override
    public AdLoadCallback2 getAdapter() {
        return adapter;
    }

}
