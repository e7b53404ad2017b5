/*
 * Holds a loaded Facebook interstitial for verification, keeping the ad object only through a weak
 * reference. Creative, JSON id and render data come from a NativeBannerHelper built for JSON
 * markup. Ad unit, placement, callback holder and owning SDK come from the AdInfo wrapper, while
 * the network itself is fixed to Facebook. onAdLoaded feeds the loaded object to the helper, and
 * clear tears down the base, the helper and the wrapper in that order.
 */
package p.haeg.ads;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.mibefen.sdk.engine.AdSdk;
import com.mibefen.sdk.engine.adformat.AdFormat;

import java.lang.ref.WeakReference;

public class FacebookInterstitialAdapter extends AbstractAdHolder implements AdContainerAware {

    public final AdInfo adWrapper;
    public final NativeBannerHelper jsonAd;

    public FacebookInterstitialAdapter(Object adObjectValue, AdInfo adWrapper) {
        // Weak, so this holder does not keep the ad object alive on its own.
        setAdViewRef(new WeakReference<>(adObjectValue));
        this.adWrapper = adWrapper;
        this.jsonAd = new NativeBannerHelper(adWrapper.getAdSdk(), AdFormat.INTERSTITIAL, ReflectionKey.FACEBOOK_INTERSTITIAL_JSON);
    }

    @NonNull
    @Override
    public String resolveCreativeId(@Nullable Object adObjectValue) {
        // Prefers the creative id the wrapper reports for this owner and network. Only when that
        // is null or empty does it fall back to the id parsed by the JSON helper.
        return !TextUtils.isEmpty(adWrapper.getCreativeIdFor(getAdSdkOwner(), getAdSdk())) ?
                adWrapper.getCreativeIdFor(getAdSdkOwner(), getAdSdk()) : jsonAd.getCreativeId();
    }

    @Nullable
    @Override
    public String getVideoUrl() {
        return null;
    }


    @Nullable
    @Override
    public String getJsonId() {
        return jsonAd.getJsonId();
    }

    @Nullable
    @Override
    public String getSecondaryId() {
        return null;
    }

    @Nullable
    @Override
    public AdType getAdType() {
        return AdType.INTERSTITIAL_AD_JSON;
    }

    @Override
    public void destroyAd() {
        jsonAd.destroy();
    }

    @Nullable
    @Override
    public AdLoadCallback2 getAdSdkAd() {
        return jsonAd;
    }

    @Override
    public RenderType getAdParams() {
        return jsonAd.getRenderType();
    }

    @NonNull
    @Override
    public AdSdk getAdSdk() {
        return AdSdk.FACEBOOK;
    }

    @NonNull
    @Override
    public AdCallbackHolder getAdFormat() {
        return adWrapper.getCallbackHolder(AdFormat.INTERSTITIAL);

    }

    @Override
    public void onAdLoaded(@Nullable Object adObject) {
        jsonAd.onAdReady(new WeakReference<>(adObject));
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
    public AdSdk getAdSdkOwner() {
        // The owner is the SDK recorded in the wrapper, which can differ from the fixed Facebook
        // value returned by getAdSdk.
        return adWrapper.getAdSdk();
    }

    @Override
    public void clear() {
        super.clear();
        jsonAd.clear();
        adWrapper.release();
    }
}
