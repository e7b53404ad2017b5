/*
 * Interstitial mediation adapter for Vungle, built on MediationAdapterBase with
 * VungleEventsHelper. It overrides only activity lookup, returning the Vungle full-screen activity
 * or null.
 */
package p.haeg.ads;

import android.app.Activity;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.mibefen.sdk.engine.AdSdk;
import com.mibefen.sdk.engine.adformat.AdFormat;
import com.vungle.warren.ui.VungleActivity;

public class VungleInterstitialAdapter extends MediationAdapterBase {

    public VungleInterstitialAdapter(@NonNull AdNetworkParams adNetworkParams) {
        super(AdFormat.INTERSTITIAL, AdSdk.VUNGLE, new VungleEventsHelper(), adNetworkParams);
    }

    @Nullable
    @Override
    public Activity resolveActivity(@Nullable Object o) {
        try {
            if (!Scheduler.classExists("com.vungle.warren.ui.VungleActivity")) {
                return null;
            }
            if (o instanceof VungleActivity) {
                return (VungleActivity) o;
            }
            return (VungleActivity) ReflectionUtils.getCurrentActivity();
        } catch (ClassCastException e) {
            Logger2.logError(e);
            return null;
        }
    }
}
