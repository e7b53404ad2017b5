/*
 * Reports an IMA ad error to every listener in the wrapped player's adCompletionListeners by
 * calling onError on each. The event's own details are not read.
 */
package app.alnevel;

import com.google.ads.interactivemedia.v3.api.AdErrorEvent;
import com.evtedor.livescores.presentation.ui.shared.alnevel.delegate.AlnevelVideoAdPlayer;

import java.util.Iterator;

import kotlin.jvm.internal.Intrinsics;

public final class AdErrorHandler implements AdErrorEvent.AdErrorListener {
    public final AlnevelVideoAdPlayer adPlayer;

    public AdErrorHandler(AlnevelVideoAdPlayer adPlayer) {
        this.adPlayer = adPlayer;
    }

    @Override
    public final void onAdError(AdErrorEvent event) {
        AlnevelVideoAdPlayer this$0 = adPlayer;
        int i = AlnevelVideoAdPlayer.DEFAULT_VALUE;
        // A null player throws here, so no listener is notified.
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Iterator<PlaybackListener> it = this$0.adCompletionListeners.iterator();
        while (it.hasNext()) {
            it.next().onError();
        }
    }
}
