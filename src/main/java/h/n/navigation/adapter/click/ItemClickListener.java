/*
 * Runs a snackbar message's tap action on click: the clicked view is ignored, and the action is
 * read from the message captured at construction each time the listener fires.
 */
package h.n.navigation.adapter.click;

import android.view.View;

import h.n.i.b2.d.r.snackbar.SnackbarMessage;

import kotlin.jvm.internal.Intrinsics;

public final class ItemClickListener implements View.OnClickListener {
    public final SnackbarMessage item;

    @Override
    public final void onClick(View view) {
        SnackbarMessage snackbarMessage = this.item;
        Intrinsics.checkNotNullParameter(snackbarMessage, "$item");
        snackbarMessage.getActionOnTap().invoke();
    }

    public ItemClickListener(SnackbarMessage item) {
        this.item = item;
    }
}
