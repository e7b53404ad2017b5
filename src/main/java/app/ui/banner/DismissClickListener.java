/*
 * Closes the owning preference center dialog on click. Then, only if that dialog has a callback
 * set, it reports action code 6 to the callback.
 */
package app.ui.banner;

import android.view.View;

import app.ui.FilterResultCallback;

public final class DismissClickListener implements View.OnClickListener {
    public final PreferenceCenterDialog owner;

    public DismissClickListener(PreferenceCenterDialog owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(View it) {
        PreferenceCenterDialog owner = this.owner;
        int requestCode = PreferenceCenterDialog.REQUEST_CODE;
        owner.dismiss();
        FilterResultCallback callback = owner.callback;
        // The dialog is dismissed even when no callback is set, and the callback is only notified
        // after the dismissal.
        if (callback != null) {
            callback.onApplyAction(6);
        }
    }
}
