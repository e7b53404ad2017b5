/*
 * Makes a dialog's back-key release do what the back-button click does: it sends a
 * DisplayReasonState built from 13 to the host's listener and then closes the host with code 3.
 */
package app.ui.banner;

import android.content.DialogInterface;
import android.view.KeyEvent;

import app.consent.state.DisplayReasonState;
import kotlin.jvm.internal.Intrinsics;

public final class BackKeyListener implements DialogInterface.OnKeyListener {
    public final ToggleHost fragment;

    public BackKeyListener(ToggleHost fragment) {
        this.fragment = fragment;
    }

    @Override
    public final boolean onKey(DialogInterface dialogInterface, int keyCode, KeyEvent event) {
        ToggleHost host = fragment;
        ToggleHost.Companion companion = ToggleHost.Companion;
        Intrinsics.checkNotNullParameter(host, "this$0");
        Intrinsics.checkNotNullParameter(event, "event");
        // react only when the back key is released
        if (keyCode != 4 || event.getAction() != 1) {
            // Returning false leaves every other key, and the press of the back key, to the
            // dialog's default handling.
            return false;
        }
        host.eventBroadcaster.send(new DisplayReasonState(13),
                host.eventListener);
        host.close(3);
        // True marks the release as consumed, so it is not handled again.
        return true;
    }
}
