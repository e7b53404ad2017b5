/*
 * Two helpers: one reports a combined playback state of a MediaController, the other decides
 * whether an ad view is bound and loaded, refreshed, or reported as failed.
 */
package app.ads;

import app.ads.view.AdViewBinder;
import app.ads.view.AdViewListener;

import app.media.control.MediaController;

import com.nornera.framework.ads.dfp.LivescoresAdView;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class AdsUtilsKt {
    public static final boolean isFullyLoaded(MediaController mediaController) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(mediaController, "<this>");
        // Both flags must hold at once; playing without buffering, or buffering while not playing,
        // gives false.
        if (mediaController.isPlaying() && mediaController.isBuffering()) {
            return true;
        }
        return false;
    }

    // Returns true only when the ad is loaded for the first time; a refresh of a loaded ad returns false.
    public static boolean loadAdIfNeeded(AdViewBinder binder, AdViewListener listener, boolean shouldRefresh, boolean shouldLoad, Function0<Unit> bind) {
        // The binder must be a LivescoresAdView, otherwise this cast throws ClassCastException.
        LivescoresAdView view = (LivescoresAdView) binder;
        boolean isLoaded = view.isLoaded;
        if (!isLoaded && shouldLoad) {
            bind.invoke();
            binder.setAdViewListener(listener);
            view.loadAd();
            return true;
        } else if (!isLoaded) {
            listener.onAdFailedToLoad(-1);
            return false;
        } else if (!shouldRefresh) {
            return false;
        } else {
            bind.invoke();
            view.loadAd();
            return false;
        }
    }
}
