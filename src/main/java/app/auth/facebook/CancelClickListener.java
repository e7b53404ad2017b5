/*
 * Dialog button listener that, when clicked, tells the owning dialog's callback the user
 * cancelled, if a callback is set. The dialog and button arguments are ignored.
 */
package app.auth.facebook;

import android.content.DialogInterface;

import kotlin.jvm.internal.Intrinsics;

public final class CancelClickListener implements DialogInterface.OnClickListener {
    public final FacebookSocialDialog owner;

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        FacebookSocialDialog socialDialog = this.owner;
        int defaultValue = FacebookSocialDialog.defaultValue;
        Intrinsics.checkNotNullParameter(socialDialog, "this$0");
        FacebookSocialCallback facebookSocialCallback = socialDialog.callback;
        // A null callback turns the click into a no-op.
        if (facebookSocialCallback != null) {
            facebookSocialCallback.onCancel();
        }
    }

    public CancelClickListener(FacebookSocialDialog owner) {
        this.owner = owner;
    }
}
