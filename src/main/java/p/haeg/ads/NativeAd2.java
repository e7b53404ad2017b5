/*
 * Wraps a native ad for tracking, with the SDK type fixed to MINTEGRAL. It keeps its own weak
 * reference to the ad object and reads unit, placement, container and mediation source from the
 * AdInfo. Creative id, creative URL, sub-id and destroy go to a MintegralAdapter, which is built
 * from the object AdapterRegistry holds for MINTEGRAL native ads. That adapter receives the loaded
 * ad only when onAdLoaded passes it weakly. clear() undoes the hierarchy listener on the held
 * view, drops the reference and releases the adapter and the config.
 */
package p.haeg.ads;

import android.app.Activity;
import android.text.TextUtils;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.mibefen.sdk.engine.AdSdk;
import com.mibefen.sdk.engine.adformat.AdFormat;

import java.lang.ref.WeakReference;

/**
 * Mintegral native ad object wrapper.
 */
public class NativeAd2 extends BaseVerificationAdapter {

    public final WeakReference<Object> adObjectRef;
    public final AdInfo adConfig;
    public final MintegralAdapter nativeAdapter;

    public NativeAd2(Object adObject, AdInfo adInfo) {
        adObjectRef = new WeakReference<>(adObject);
        this.adConfig = adInfo;
        this.nativeAdapter = new MintegralAdapter(AdapterRegistry.getInstance().getAdObject(AdSdk.MINTEGRAL, AdFormat.NATIVE), adInfo.getMediationSdk(), AdFormat.NATIVE, ReflectionId.MINTEGRAL_NATIVE_OBJECT);
    }

    @NonNull
    @Override
    public AdUnitConfig getAdUnitConfig() {
        return adConfig.getAdUnitConfig(AdFormat.NATIVE);
    }

    @NonNull
    @Override
    public String getAdUnitId() {
        return adConfig.getAdUnitId();
    }

    @Nullable
    @Override
    public String resolveCreativeId(@Nullable Object loadedAd) {
        // A non-empty preset from the config, keyed by mediation source and MINTEGRAL, wins;
        // otherwise the adapter's id is used, and loadedAd itself is not passed on.
        return !TextUtils.isEmpty(adConfig.getPresetCreativeId(getAdSdkSource(), getSdkType())) ? adConfig.getPresetCreativeId(getAdSdkSource(), getSdkType()) : nativeAdapter.getCreativeId();
    }

    @Nullable
    @Override
    public String getPlacementId() {
        return adConfig.getPlacementId();
    }

    @Nullable
    @Override
    public AdSdk getAdSdkSource() {
        return adConfig.getMediationSdk();
    }

    @Nullable
    @Override
    public ViewGroup getContainerView() {
        // A null container and a container that is not a ViewGroup both yield null.
        return adConfig.getContainer() instanceof ViewGroup ? (ViewGroup) adConfig.getContainer() : null;
    }

    @Override
    public void attachActivity(Activity activity) {

    }

    @NonNull
    @Override
    public AdSdk getSdkType() {
        return AdSdk.MINTEGRAL;
    }

    @Override
    public void onAdLoaded(@Nullable Object loadedAd) {
        nativeAdapter.setAdObject(new WeakReference<>(loadedAd));
    }

    @Override
    public AdType getAdType() {
        return AdType.NATIVE_AD;
    }

    @Nullable
    @Override
    public String getBidToken() {
        return null;
    }

    @Override
    public void destroy() {
        nativeAdapter.destroy();
    }

    @Nullable
    @Override
    public String getCreativeUrl() {
        return nativeAdapter.getCreativeUrl();
    }

    @Nullable
    @Override
    public AdLoadCallback2 getAdapter() {
        return nativeAdapter;
    }

    @Nullable
    @Override
    public String getNetworkSubId() {
        return nativeAdapter.getNetworkSubId();
    }

    @Override
    public void onDetach() {

    }

    @Override
    public void clear() {
        // The hierarchy-change listener is removed before adObjectRef.clear(), since after that
        // get() returns null and the ViewGroup could no longer be reached.
        if (adObjectRef.get() != null && adObjectRef.get() instanceof ViewGroup) {
            ((ViewGroup) adObjectRef.get()).setOnHierarchyChangeListener(null);
        }
        adObjectRef.clear();
        nativeAdapter.release();
        adConfig.release();
    }
}
