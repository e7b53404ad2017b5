/*
 * Shows the social sign-in dialog for a given user and reattaches its callback after the host
 * fragment is recreated. Both methods use the same fragment tag, so restoreCallback can find the
 * instance that showDialog added; the callback lives only in a field and is not part of the saved
 * arguments.
 */
package app.facebook.dialog;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import app.auth.facebook.FacebookSocialCallback;
import app.auth.facebook.FacebookSocialDialog;
import app.auth.facebook.UserArgsBundler;

import com.nornera.facebook.data.model.FacebookUser;

import kotlin.jvm.internal.Intrinsics;

public final class FacebookSocialDialogKt {
    /**
     * A null bundle means a fresh start with no restored dialog, so nothing is looked up. When the
     * bundle is present but no dialog with the tag exists, the callback is silently dropped.
     */
    public static final void restoreCallback(Fragment fragment, Bundle bundle, FacebookSocialCallback facebookSocialCallback) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        Intrinsics.checkNotNullParameter(facebookSocialCallback, "callback");
        if (bundle != null) {
            // requireFragmentManager throws if the fragment is not attached.
            FacebookSocialDialog facebookSocialDialog = (FacebookSocialDialog) fragment.requireFragmentManager().findFragmentByTag("facebookSocialDialog");
            if (facebookSocialDialog != null) {
                facebookSocialDialog.callback = facebookSocialCallback;
            }
        }
    }

    public static final void showDialog(Fragment fragment, FacebookUser facebookUser, FacebookSocialCallback facebookSocialCallback) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        Intrinsics.checkNotNullParameter(facebookUser, "facebookUser");
        Intrinsics.checkNotNullParameter(facebookSocialCallback, "callback");
        // The same user object is checked a second time under the argument name the bundler
        // expects.
        Intrinsics.checkNotNullParameter(facebookUser, "user");
        FacebookSocialDialog facebookSocialDialog = new FacebookSocialDialog();
        UserArgsBundler userArgsBundler = new UserArgsBundler(facebookUser);
        Intrinsics.checkNotNullParameter(facebookSocialDialog, "<this>");
        Intrinsics.checkNotNullParameter(userArgsBundler, "runOnBundle");
        Bundle bundle = new Bundle();
        // The bundler writes the user into the arguments bundle, which survives recreation, unlike
        // the callback field set below.
        userArgsBundler.invoke(bundle);
        facebookSocialDialog.setArguments(bundle);
        facebookSocialDialog.callback = facebookSocialCallback;
        // The tag must match the one looked up in restoreCallback.
        facebookSocialDialog.show(fragment.requireFragmentManager(), "facebookSocialDialog");
    }
}
