/*
 * Adapts a loaded rewarded ad on the MINTEGRAL network to the holder interface. Unit-level data
 * comes from the AdInfo: ad-unit id, network unit id, REWARDED config, view and mediation SDK.
 * Ad-level data (request id, media type, placement id) comes from a MintegralAdapter built in the
 * constructor. onAdLoaded hands the ad to that adapter, reset reloads it and release clears both.
 */
package p.haeg.ads;

import android.text.TextUtils;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.mibefen.sdk.engine.AdSdk;
import com.mibefen.sdk.engine.adformat.AdFormat;

import java.lang.ref.WeakReference;

public class MintegralRewardedAd2 extends AbstractAdHolder implements AdContainerAware {

    public final MintegralAdapter adapter;
    public final AdInfo adWrapper;

    public MintegralRewardedAd2(Object ad,
            @NonNull AdInfo adInfoObject,
            MintegralConfig config) {
        // Only a weak reference to the ad is kept, so this holder does not keep the ad alive.
        setAdViewRef(new WeakReference<>(ad));
        adWrapper = adInfoObject;
        adapter = new MintegralAdapter(
                config,
                adWrapper.getMediationSdk(),
                AdFormat.REWARDED,
                ReflectionId.MINTEGRAL_REWARDED_OBJECT
        );
    }

    @Nullable
    @Override
    public String getExtra() {
        return null;
    }

    @Override
    public void release() {
        // The base class is released first, then the adapter's collected data, then the AdInfo.
        super.release();
        adapter.clear();
        adWrapper.release();
    }

    @Nullable
    @Override
    public AdType getAdType() {
        return AdType.REWARDED_AD_JSON;
    }

    @Override
    @Nullable
    public AdLoadCallback2 getAdapter() {
        return adapter;
    }

    @Override
    @Nullable
    public String getRequestId() {
        return adapter.getRequestId();
    }

    @Override
    public RenderType getMediaType() {
        return adapter.getMediaType();
    }

    @Nullable
    @Override
    public String getPlacementId() {
        return adapter.getPlacementId();
    }

    @NonNull
    @Override
    public String getAdUnitId() {
        return adWrapper.getAdUnitId();
    }

    @Nullable
    @Override
    public String getNetworkUnitId() {
        return adWrapper.getNetworkUnitId();
    }

    @Nullable
    @Override
    public ViewGroup getAdViewGroup() {
        // Null when the AdInfo's view is null or is not a ViewGroup.
        return adWrapper.getAdView() instanceof ViewGroup ? (ViewGroup) adWrapper.getAdView() : null;
    }

    @Override
    public void reset() {
        adapter.reload();
    }

    @NonNull
    @Override
    public AdSdk getSdk() {
        return AdSdk.MINTEGRAL;
    }

    @NonNull
    @Override
    public AdUnitConfig getAdFormat() {
        return adWrapper.getAdUnitConfig(AdFormat.REWARDED);
    }

    @Nullable
    @Override
    public AdSdk getCurrentSdk() {
        return adWrapper.getMediationSdk();
    }

    @Override
    public void onAdLoaded(@Nullable Object ad) {
        adapter.onAdReady(new WeakReference<>(ad));
    }


    @Nullable
    @Override
    public String getCreativeId(@Nullable Object ad) {
        // A creative id recorded in AdInfo for this mediation and network pair wins whenever it is
        // non-empty; a null or empty one falls back to the id the adapter extracted.
        return !TextUtils.isEmpty(adWrapper.getCreativeId(getCurrentSdk(), getSdk())) ? adWrapper.getCreativeId(getCurrentSdk(), getSdk()) : adapter.getCreativeId();
    }
}
