/*
 * Declares callbacks for ad lifecycle events, from load and attach through click, close and
 * release, plus two getters that expose the ad's AdResult and VerificationStatus.
 */
package p.haeg.ads;

import androidx.annotation.Nullable;

import com.mibefen.sdk.adapter.VerificationStatus;
import com.mibefen.sdk.engine.AdResult;

public interface AdLifecycleListener {

    void onAdShown();

    void onAdAttached(@Nullable Object url);

    void onAdReleased();

    void onAdRefreshed();

    AdResult getResult();

    VerificationStatus getVerificationStatus();

    void onAdClicked();

    void onAdClosed();

    void onAdLoaded(@Nullable Object view);

    void onStop();
}
