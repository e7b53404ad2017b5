/*
 * Adapts a Chartboost interstitial to the SDK's ad holder. It keeps the ad view weakly plus an
 * AdInfo and a ChartboostInterstitialHandler, and answers most queries by delegating to one of
 * them. Creative ids come from AdInfo first and from the handler otherwise. onAdLoaded hands the
 * handler a weak activity reference, and clear releases both the handler and the AdInfo.
 */
package p.haeg.ads;

import android.app.Activity;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.mibefen.sdk.engine.AdSdk;
import com.mibefen.sdk.engine.adformat.AdFormat;

import java.lang.ref.WeakReference;

public class ChartboostAdWrapper extends AbstractAdHolder implements AdContainerAware {

    public final AdType listener;
    public final AdInfo adInfo;
    public final ChartboostInterstitialHandler adapter;

    public ChartboostAdWrapper(Object view, AdInfo adInfo, @Nullable AdType listener, ChartboostInterstitialHandler adapter) {
        super();
        // Held weakly, so the holder does not keep the view alive.
        setAdViewRef(new WeakReference<>(view));
        this.adInfo = adInfo;
        this.listener = listener;
        this.adapter = adapter;
    }

    @NonNull
    @Override
    public String getCreativeId(@Nullable Object adObject) {
        String id = adInfo.resolveCreativeId(getAdSdkType(), getSdk());
        // An empty id counts as missing, just like null, and the handler's id is used instead.
        if (id != null && !id.isEmpty()) {
            return id;
        }
        return adapter.getCreativeId();
    }

    @Override
    public void onAdLoaded(@Nullable Object adObject) {
        // Prefers the loaded object when it is an Activity, then the holder's current activity;
        // with neither, the handler's reference is left unchanged.
        if (adObject instanceof Activity) {
            adapter.setActivityRef(new WeakReference<>(adObject));
        } else if (getActivity() != null) {
            adapter.setActivityRef(new WeakReference<>(getActivity()));
        }
    }

    @Override
    public void destroyAd() {
        adapter.onDestroy();
    }

    @Nullable
    @Override
    public AdLoadCallback2<?> getAdapter() {
        return adapter;
    }

    @Nullable
    @Override
    public AdType getListener() {
        return listener;
    }

    @Override
    @Nullable
    public String getAdUnitName() {
        return adapter.getAdUnitName();
    }

    @NonNull
    @Override
    public String getAdUnitId() {
        return adInfo.getAdUnitId();
    }

    @Override
    @Nullable
    public String getPlacementId() {
        return adInfo.getPlacementId();
    }

    @Nullable
    @Override
    public String getRequestId() {
        return adapter.getRequestId();
    }

    @Nullable
    @Override
    public String getAdNetworkName() {
        return adapter.getAdNetworkName();
    }

    @NonNull
    @Override
    public RenderType getAdType() {
        // Falls back to UNKNOWN when no handler is set.
        return adapter != null ? adapter.getRenderType() : RenderType.UNKNOWN;
    }

    @NonNull
    @Override
    public AdSdk getSdk() {
        return AdSdk.CHARTBOOST;
    }

    @NonNull
    @Override
    public AdCallbackHolder getAdHolder() {
        // The callback holder is always looked up for the interstitial format.
        return this.adInfo.getCallbackHolder(AdFormat.INTERSTITIAL);
    }

    @Nullable
    @Override
    public AdSdk getAdSdkType() {
        return this.adInfo.getMediationSdk();
    }

    @Override
    public void clear() {
        // The base state is cleared first, then the handler and the ad info.
        super.clear();
        adapter.release();
        adInfo.clear();
    }

}
