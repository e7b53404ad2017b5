/*
 * Wraps a loaded interstitial ad for tracking. The constructor keeps the ad object weakly through
 * the base holder and builds an InterstitialAdapter for the config's mediation SDK. Identity
 * queries (ad unit, placement, mediation source) read from the AdInfo. Creative and sub-id queries
 * go through the adapter, which receives the loaded ad as a weak reference. clear() releases the
 * base state, then the adapter, then the config.
 */
package p.haeg.ads;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.mibefen.sdk.engine.AdSdk;
import com.mibefen.sdk.engine.adformat.AdFormat;

import java.lang.ref.WeakReference;

public class InterstitialAd2 extends AbstractAdHolder {

    public final AdInfo adConfig;
    public final InterstitialAdapter adapter;

    public InterstitialAd2(Object adObject, AdInfo adInfo) {
        setAdViewRef(new WeakReference<>(adObject));
        this.adConfig = adInfo;
        this.adapter = new InterstitialAdapter(adInfo.getMediationSdk());
    }

    @NonNull
    @Override
    public AdUnitConfig getAdUnitConfig() {
        return adConfig.getAdUnitConfig(AdFormat.INTERSTITIAL);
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

    @NonNull
    @Override
    public AdSdk getSdkType() {
        return AdSdk.UNITY;
    }

    @Nullable
    @Override
    public String getCreativeUrl() {
        return null;
    }

    @Override
    public void onAdLoaded(@Nullable Object loadedAd) {
        // Weak wrapping lets the loaded ad be garbage-collected even while this holder and its
        // adapter remain.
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
        // TextUtils.isEmpty treats null and "" alike, so only a non-empty preset short-circuits,
        // and in that case the adapter is never handed loadedAd.
        if (!TextUtils.isEmpty(adConfig.getPresetCreativeId(getAdSdkSource(), getSdkType()))) {
            return adConfig.getPresetCreativeId(getAdSdkSource(), getSdkType());
        }
        adapter.setAdObject(new WeakReference<>(loadedAd));
        return adapter.getCreativeId();
    }

    @Nullable
    @Override
    public String getNetworkSubId() {
        return adapter.extractSubId(getAdView());
    }

    @Nullable
    @Override
    public AdLoadCallback2 getAdapter() {
        return adapter;
    }

    @Nullable
    @Override
    public String getPlacementId() {
        return adConfig.getPlacementId();
    }
}
