/*
 * Handles a click by sending a DisplayReasonState built from 13 to the host's event listener
 * through its broadcaster, and then closing the host with code 3.
 */
package app.ui.banner;

import android.view.View;

import app.consent.state.DisplayReasonState;
import kotlin.jvm.internal.Intrinsics;

public final class BackClickListener implements View.OnClickListener {
    public final ToggleHost fragment;

    public BackClickListener(ToggleHost fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        ToggleHost host = fragment;
        ToggleHost.Companion companion = ToggleHost.Companion;
        Intrinsics.checkNotNullParameter(host, "this$0");
        // The event is sent before close(3) runs, so it goes out while the host is still open.
        host.eventBroadcaster.send(new DisplayReasonState(13),
                host.eventListener);
        host.close(3);
    }
}
