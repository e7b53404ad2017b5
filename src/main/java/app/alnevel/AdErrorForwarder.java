/*
 * Fans an IMA ad error out to every listener registered on the wrapped AlnevelVideoAdPlayer by
 * calling each one's onError. The error event itself is never inspected.
 */
package app.alnevel;

import com.google.ads.interactivemedia.v3.api.AdErrorEvent;
import com.evtedor.livescores.presentation.ui.shared.alnevel.delegate.AlnevelVideoAdPlayer;

import java.util.Iterator;

import kotlin.jvm.internal.Intrinsics;

public final class AdErrorForwarder implements AdErrorEvent.AdErrorListener {
    public final AlnevelVideoAdPlayer adPlayer;

    public AdErrorForwarder(AlnevelVideoAdPlayer adPlayer) {
        this.adPlayer = adPlayer;
    }

    @Override
    public final void onAdError(AdErrorEvent event) {
        AlnevelVideoAdPlayer this$0 = adPlayer;
        // Throws when the player is null, before any listener is reached.
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Iterator<PlaybackListener> it = this$0.adCompletionListeners.iterator();
        while (it.hasNext()) {
            it.next().onError();
        }
    }
}
