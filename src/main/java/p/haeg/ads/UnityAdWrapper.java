/*
 * Adapts a banner ad, held only weakly, to BaseSdkStatusProvider, fixing the network to
 * AdSdk.UNITY and the unit config to the banner format. Ad unit data comes from adUnitProvider.
 * creativeTracker, created with the events bridge and mediator, supplies the tag and the load
 * callback, and also the creative id when AdInfo has none.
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
 * Wraps a Unity banner ad, which is only held through a {@link WeakReference}.
 */
public class UnityAdWrapper extends BaseSdkStatusProvider {

    public final AdInfo adUnitProvider;
    public final WeakReference<Object> adRef;
    public final UnityBannerCreativeId creativeTracker;

    public UnityAdWrapper(Object unityBanner, AdInfo adUnitProvider, UnityBannerAdapter eventsBridge) {
        adRef = new WeakReference<>(unityBanner);
        this.adUnitProvider = adUnitProvider;
        creativeTracker = new UnityBannerCreativeId(eventsBridge, adUnitProvider.getMediatorSdk());
    }

    @Override
    public void setActivity(Activity activity) {
        // not used
    }

    @Nullable
    @Override
    public String getAdView() {
        return null;
    }

    @NonNull
    @Override
    public String resolveCreativeId(@Nullable Object ad) {
        // The id stored in AdInfo for this mediator and network wins when it is non-empty; only
        // otherwise is the ad handed to the tracker, whose id is then returned.
        if (!TextUtils.isEmpty(adUnitProvider.getCreativeId(getSdk(), getAdSdk()))) {
            return adUnitProvider.getCreativeId(getSdk(), getAdSdk());
        }
        creativeTracker.onAdReady(new WeakReference<Object>(ad));
        return creativeTracker.getCreativeId();
    }

    @Override
    public void onAdRefreshed() {
        // A refresh restarts the tracker through initBanner.
        creativeTracker.initBanner();
    }


    @Override
    @Nullable
    public AdLoadCallback getAdLoadCallback() {
        return creativeTracker;
    }

    @Nullable
    @Override
    public String getAdTag() {
        return creativeTracker.getTag(adRef.get());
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
    public ViewGroup getAdViewGroup() {
        // Returns null when the container is missing or is not a ViewGroup.
        return adUnitProvider.getAdContainer() instanceof ViewGroup ? (ViewGroup) adUnitProvider.getAdContainer() : null;
    }

    @Override
    public void onReset() {
        // not used
    }

    @Override
    @NonNull
    public AdSdk getAdSdk() {
        return AdSdk.UNITY;
    }

    @Override
    @NonNull
    public AdUnitConfig getAdUnitConfig() {
        return adUnitProvider.getAdUnitConfig(AdFormat.BANNER);
    }

    @Override
    @Nullable
    public AdSdk getSdk() {
        return adUnitProvider.getMediatorSdk();
    }

    @Override
    public void onAdLoaded(@Nullable Object unityBanner) {
        // The parameter is ignored; the tracker gets the reference captured at construction.
        creativeTracker.onAdReady(adRef);
    }


    @Override
    public void clear() {
        // Drops the weak reference first, then clears the tracker and releases the AdInfo.
        adRef.clear();
        creativeTracker.clear();
        adUnitProvider.release();
    }

}
