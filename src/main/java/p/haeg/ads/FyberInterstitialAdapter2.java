/*
 * Holds a loaded Fyber interstitial of VAST type, keeping the ad object through a weak reference.
 * Video URL, ids, creative id and lifecycle are delegated to the FyberAd passed in by the caller.
 * Ad unit, placement, callback holder and owning SDK come from the AdInfo wrapper.
 */
package p.haeg.ads;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.mibefen.sdk.engine.AdSdk;
import com.mibefen.sdk.engine.adformat.AdFormat;

import java.lang.ref.WeakReference;

public class FyberInterstitialAdapter2 extends AbstractAdHolder implements AdContainerAware {

    public final AdInfo adWrapper;
    public final FyberAd vastAd;

    public FyberInterstitialAdapter2(Object adObjectValue, AdInfo adWrapper, FyberAd vastAd) {
        setAdViewRef(new WeakReference<>(adObjectValue));
        this.adWrapper = adWrapper;
        this.vastAd = vastAd;
    }

    @Override
    public void clear() {
        // Clears the base holder first, then the VAST ad, then releases the wrapper; destroyAd, by
        // contrast, only destroys the VAST ad.
        super.clear();
        vastAd.clear();
        adWrapper.release();
    }

    @Override
    public AdType getAdType() {
        return AdType.INTERSTITIAL_VAST;
    }

    @Nullable
    @Override
    public AdLoadCallback2 getAdSdkAd() {
        return vastAd;
    }

    @Override
    public void destroyAd() {
        vastAd.destroy();
    }


    @Nullable
    @Override
    public String getVideoUrl() {
        return vastAd.getVideoUrl();
    }

    @Nullable
    @Override
    public String getJsonId() {
        return vastAd.getJsonId();
    }

    @Nullable
    @Override
    public String getSecondaryId() {
        return vastAd.getSecondaryId();
    }

    @NonNull
    @Override
    public AdSdk getAdSdk() {
        return AdSdk.FYBER;
    }

    @NonNull
    @Override
    public AdCallbackHolder getAdFormat() {
        return adWrapper.getCallbackHolder(AdFormat.INTERSTITIAL);

    }

    @Override
    public void onAdLoaded(@Nullable Object adObject) {
        // The loaded object is wrapped weakly before being handed on, so the VAST ad does not hold
        // it strongly.
        vastAd.onAdReady(new WeakReference<>(adObject));
    }

    @NonNull
    @Override
    public String getAdUnitId() {
        return adWrapper.getAdUnitId();
    }

    @Nullable
    @Override
    public String getPlacementId() {
        return adWrapper.getPlacement();
    }

    @Nullable
    @Override
    public String resolveCreativeId(@Nullable Object adObjectValue) {
        // There is no wrapper-supplied id here; the creative id comes only from the VAST ad, and
        // adObjectValue is not read.
        return vastAd.getCreativeId();
    }

    @Nullable
    @Override
    public AdSdk getAdSdkOwner() {
        return adWrapper.getAdSdk();
    }
}
