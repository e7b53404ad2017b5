/*
 * Dialog button listener that builds a new FacebookUser from the owner's current user uid and the
 * text in its name field, then hands that user to the owner's callback. Nothing is delivered when
 * the callback is null.
 */
package app.auth.facebook;

import android.content.DialogInterface;
import android.widget.EditText;

import com.nornera.facebook.data.model.FacebookUser;

import kotlin.jvm.internal.Intrinsics;

public final class ConfirmNameClickListener implements DialogInterface.OnClickListener {
    public final FacebookSocialDialog owner;

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        FacebookSocialDialog socialDialog = this.owner;
        int defaultValue = FacebookSocialDialog.defaultValue;
        Intrinsics.checkNotNullParameter(socialDialog, "this$0");
        FacebookUser user = socialDialog.user;
        EditText editText = socialDialog.nameEdit;
        if (editText != null) {
            // Copy the user with the name typed into the dialog.
            String username = editText.getText().toString();
            String uid = user.uid;
            Intrinsics.checkNotNullParameter(uid, "uid");
            Intrinsics.checkNotNullParameter(username, "username");
            // The new user keeps the original uid, so only the name changes: for example uid "42"
            // with the typed text "Ann" gives FacebookUser("42", "Ann").
            FacebookUser facebookUser = new FacebookUser(uid, username);
            // With no callback set, the confirmed user is dropped silently.
            FacebookSocialCallback facebookSocialCallback = socialDialog.callback;
            if (facebookSocialCallback != null) {
                facebookSocialCallback.onUserConfirmed(facebookUser);
                return;
            }
            return;
        }
        // A missing name field is a hard failure. If the Intrinsics call returns, throw null raises a
        // NullPointerException.
        Intrinsics.throwUninitializedPropertyAccessException("nameEdit");
        throw null;
    }

    public ConfirmNameClickListener(FacebookSocialDialog owner) {
        this.owner = owner;
    }
}
