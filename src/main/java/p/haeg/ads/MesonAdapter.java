/*
 * Reports status for a MESON ad by answering lookups from the AdInfo it was given; its load,
 * pause, destroy and activity hooks do nothing. The ad object is held only weakly. Unit and
 * creative ids, the ad view and the mediated SDK all come from adInfo. release unhooks a view ad's
 * hierarchy listener and then releases adInfo.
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

public class MesonAdapter extends BaseSdkStatusProvider {

    public final WeakReference<Object> adRef;
    public final AdInfo adInfo;
    public final AdSlot adSlot;

    public MesonAdapter(Object meson, AdInfo adInfo, AdSlot adSlot) {
        // A weak reference, so this adapter does not keep the ad object alive.
        this.adRef = new WeakReference<>(meson);
        this.adInfo = adInfo;
        this.adSlot = adSlot;
    }

    @Override
    public void release() {
        if (adRef.get() != null) {
            // Only a ViewGroup ad has its hierarchy listener removed and its reference cleared;
            // adInfo is released in every case.
            if (adRef.get() instanceof ViewGroup) {
                ((ViewGroup) adRef.get()).setOnHierarchyChangeListener(null);
                adRef.clear();
            }
        }
        adInfo.release();
    }

    @Override
    public void onAdLoaded(@Nullable Object genericAdObject) {

    }

    @Nullable
    @Override
    public String getVersion() {
        return null;
    }

    @NonNull
    @Override
    public String getAdUnitId() {
        return adInfo.getAdUnitId();
    }

    @Nullable
    @Override
    public String getPlacementId() {
        return null;
    }

    @Nullable
    @Override
    public String getCreativeId() {
        return adInfo.getCreativeId();
    }

    @Nullable
    @Override
    public ViewGroup getAdView() {
        // The view comes from adInfo's ad object, not from adRef; any object that is not a
        // ViewGroup gives null.
        return adInfo.getAdObject() instanceof ViewGroup ? (ViewGroup) adInfo.getAdObject() : null;
    }

    @Nullable
    @Override
    public AdLoadCallback2 getLoadCallback() {
        return null;
    }

    @NonNull
    @Override
    public AdSdk getSdk() {
        return AdSdk.MESON;
    }

    @NonNull
    @Override
    public AdCallbackHolder getAdHolder() {
        // The holder is looked up for the banner format whatever the ad's format.
        return adInfo.getAdHolder(AdFormat.BANNER);
    }

    @Nullable
    @Override
    public AdSdk getMediatedSdk() {
        return adInfo.getSdk();
    }

    @NonNull
    @Override
    public String resolveUnitId(@Nullable Object loadedAd) {
        // The id for the pair of mediated SDK and MESON is looked up twice; an empty or null id
        // gives null.
        return !TextUtils.isEmpty(adInfo.getAdUnitIdFor(getMediatedSdk(), getSdk())) ? adInfo.getAdUnitIdFor(getMediatedSdk(), getSdk()) : null;
    }

    @Override
    public void onPause() {

    }

    @Override
    public void onDestroy() {

    }

    @Override
    public void onAttachActivity(Activity activity) {

    }
}
