/*
 * Exposes the status of one InMobi banner. It holds the banner view weakly, the AdInfo, and a
 * BannerTracker built from the adapter, and each getter delegates to either adData or the tracker.
 * A loaded ad is forwarded to the tracker. destroy detaches the view's hierarchy listener and
 * releases the tracker and adData.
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

public class InMobiBannerAdapter2 extends BaseSdkStatusProvider {

    /**
     * A weak reference, so this provider does not keep the banner view alive.
     */
    public final WeakReference<Object> adViewRef;
    public final AdInfo adData;
    public final BannerTracker tracker;

    public InMobiBannerAdapter2(Object adView, AdInfo adData, InMobiBannerAdapter adapter) {
        this.adViewRef = new WeakReference<>(adView);
        this.adData = adData;
        this.tracker = new BannerTracker(adapter, adData.getNetworkSdk(), AdFormat.BANNER, ReflectionId.INMOBI_BANNER_JSON);
    }

    @Override
    public void destroy() {
        // The hierarchy-change listener is cleared before the reference is dropped, but only when
        // the view is still alive and is a ViewGroup.
        if (adViewRef.get() != null && adViewRef.get() instanceof ViewGroup) {
            ((ViewGroup) adViewRef.get()).setOnHierarchyChangeListener(null);
        }
        adViewRef.clear();
        tracker.release();
        adData.release();
    }

    @Nullable
    @Override
    public AdLoadCallback2 getTracker() {
        return this.tracker;
    }

    @Nullable
    @Override
    public String getAdId() {
        return tracker.getAdId();
    }

    @Nullable
    @Override
    public String getPlacementId() {
        return tracker.getPlacementId();
    }

    @NonNull
    @Override
    public String getAdUnitId() {
        return adData.getAdUnitId();
    }

    @Nullable
    @Override
    public String getAdNetworkName() {
        return adData.getAdNetworkName();
    }

    @Nullable
    @Override
    public ViewGroup getAdContainer() {
        // The container comes from adData's view, not adViewRef, and is null when that view is not
        // a ViewGroup.
        if (adData.getAdView() instanceof ViewGroup) {
            return (ViewGroup) adData.getAdView();
        }
        return null;
    }

    @NonNull
    @Override
    public AdSdk getSdk() {
        // Always INMOBI, while getNetworkSdk reports whatever network SDK adData holds.
        return AdSdk.INMOBI;
    }

    @NonNull
    @Override
    public AdFormatInfo getAdFormat() {
        return adData.getAdFormatInfo(AdFormat.BANNER);
    }

    @Nullable
    @Override
    public AdSdk getNetworkSdk() {
        return adData.getNetworkSdk();
    }

    @Override
    public void onAdLoaded(@Nullable Object obj) {
        tracker.onAdReady(new WeakReference<>(obj));
    }

    /**
     * Activity shown, pause and expiry are all no-ops for this banner.
     */
    @Override
    public void onActivityShown(Activity activity) {
    }

    @Override
    public void onAdPause() {
    }

    @Override
    public void onAdExpired() {
    }

    @Nullable
    @Override
    public String getCreativeIdOrDefault(@Nullable Object obj) {
        // Prefers adData's creative id for this network and SDK pair, and falls back to the
        // tracker's id when that is null or empty.
        return !TextUtils.isEmpty(adData.getCreativeId(getNetworkSdk(), getSdk())) ? adData.getCreativeId(getNetworkSdk(), getSdk()) : tracker.getCreativeId();
    }
}
