/*
 * Adapts a Facebook native banner to NativeAdBase, passing creative id, details, pause and release
 * to a NativeBannerHelper. The helper is built for the mediation SDK with the native-banner
 * reflection id. It receives the ad object only in onAdLoaded, through a WeakReference, so its
 * answers depend on that call having happened. Unit id, placement id, network and banner size come
 * from the AdInfo given at construction.
 */
package p.haeg.ads;

import android.app.Activity;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.mibefen.sdk.engine.AdSdk;
import com.mibefen.sdk.engine.adformat.AdFormat;

import java.lang.ref.WeakReference;

public class FacebookNativeBannerAd extends NativeAdBase {

    public final AdInfo adInfo;
    public final NativeBannerHelper bannerHelper;

    public FacebookNativeBannerAd(AdInfo adInfo) {
        this.adInfo = adInfo;
        bannerHelper = new NativeBannerHelper(adInfo.getMediationSdk(), AdFormat.NATIVE, ReflectionId.FACEBOOK_NATIVE_BANNER_JSON);

    }

    @Override
    public void reset() {
    }

    @NonNull
    @Override
    public String getCreativeIdFor(@Nullable Object referenceToAd) {
        // referenceToAd is ignored; the creative id always comes from the helper.
        return bannerHelper.getCreativeId();
    }

    @Override
    public AdType getAdType() {
        return AdType.NATIVE_BANNER_AD;
    }

    @Override
    public void pauseAd() {
        bannerHelper.pause();
    }

    @Nullable
    @Override
    public AdLoadCallback2 getAdHelper() {
        return bannerHelper;
    }

    @Nullable
    @Override
    public String getAdDetails() {
        return bannerHelper.getAdDetails();
    }

    @NonNull
    @Override
    public String getAdUnitId() {
        return adInfo.getAdUnitId();
    }

    @Nullable
    @Override
    public String getPlacementId() {
        return adInfo.getPlacementId();
    }

    @NonNull
    @Override
    public AdSdk getAdSdk() {
        return AdSdk.FACEBOOK;
    }

    @NonNull
    @Override
    public AdCallbackHolder getBannerAdInfo() {
        // Reads the size stored on AdInfo under the BANNER format, although the helper is created
        // for NATIVE.
        return adInfo.getSizeInfo(AdFormat.BANNER);
    }

    @Override
    public void onAdLoaded(@Nullable Object wrapperObject) {
        // Held weakly, so the helper does not keep the ad object alive.
        bannerHelper.setAdReference(new WeakReference<Object>(wrapperObject));
    }

    @Override
    public void destroyAd() {
        this.bannerHelper.release();
        // Releases both the helper and the shared AdInfo, so neither should be used after
        // destroyAd.
        this.adInfo.release();
    }

    @Override
    public void onActivityAttached(Activity adActivity) {
    }

    @Nullable
    @Override
    public String getAdMetadata() {
        return null;
    }

    @Nullable
    @Override
    public AdSdk getNetwork() {
        // Unlike getAdSdk, which always reports FACEBOOK, this returns the mediating SDK.
        return adInfo.getMediationSdk();
    }

    @Nullable
    @Override
    public ViewGroup getAdView() {
        return null;
    }

    @Nullable
    @Override
    public String getExtraData() {
        return null;
    }
}
