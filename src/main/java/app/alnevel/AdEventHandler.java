/*
 * Reacts to IMA ad events for the wrapped player. On load it hides the spinner and starts the ads
 * manager; on completion or skip it destroys the manager and notifies completion listeners.
 */
package app.alnevel;

import android.view.View;

import com.google.ads.interactivemedia.v3.api.AdEvent;
import com.google.ads.interactivemedia.v3.api.AdsManager;
import com.evtedor.livescores.presentation.ui.shared.alnevel.delegate.AlnevelVideoAdPlayer;

import kotlin.jvm.internal.Intrinsics;

/**
 * Maps IMA ad event types to a number: 1 (LOADED) starts playback, 2 to 4 (ALL_ADS_COMPLETED,
 * COMPLETED, SKIPPED) end it, other values are ignored.
 */
public final class AdEventHandler implements AdEvent.AdEventListener {
    public final AlnevelVideoAdPlayer adPlayer;

    public AdEventHandler(AlnevelVideoAdPlayer adPlayer) {
        this.adPlayer = adPlayer;
    }

    @Override
    public final void onAdEvent(AdEvent event) {
        AlnevelVideoAdPlayer this$0 = adPlayer;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        int ordinal;
        AdEvent.AdEventType type = event.getType();
        // A null type becomes -1 and an unlisted type becomes 0; neither matches a branch below,
        // so the event is dropped.
        if (type == null) {
            ordinal = -1;
        } else {
            ordinal = type == AdEvent.AdEventType.LOADED ? 1 : type == AdEvent.AdEventType.ALL_ADS_COMPLETED ? 2 : type == AdEvent.AdEventType.COMPLETED ? 3 : type == AdEvent.AdEventType.SKIPPED ? 4 : 0;
        }
        if (ordinal == 1) {
            // The progress indicator is hidden even when no ads manager exists to start.
            this$0.progressIndicator.setVisibility(View.GONE);
            AdsManager adsManager = this$0.adsManager;
            if (adsManager != null) {
                adsManager.start();
            }
        } else if (ordinal == 2 || ordinal == 3 || ordinal == 4) {
            // The manager is destroyed and the field cleared before completion is announced. A
            // later LOADED or completion event then finds null and starts or destroys nothing.
            AdsManager adsManager = this$0.adsManager;
            if (adsManager != null) {
                adsManager.destroy();
            }
            this$0.adsManager = null;
            this$0.notifyAdsComplete();
        }
    }
}
