/*
 * Continues Facebook sign-in once the login helper reports success. It asks the Facebook login
 * manager for the read permissions, with the register fragment as the caller, then tells the
 * fragment's Facebook presenter to start authentication.
 */
package app.register;

import java.util.Objects;

import app.auth.facebook2.FacebookLoginPermissions;
import app.fragment.sync.SuccessCallback;
import facebook.login.FacebookLoginPresenter;

public final class FacebookLoginSuccessListener implements SuccessCallback {
    public final RegisterFragment fragment;

    @Override
    public final void onSuccess() {
        RegisterFragment registerFragment = this.fragment;
        FacebookLoginPermissions facebookLogin = registerFragment.facebookManagerHolder;
        // A null facebookManagerHolder throws NullPointerException here, so no login is requested
        // and authentication never starts.
        Objects.requireNonNull(facebookLogin);
        // The result of this request reaches RegisterFragment.onActivityResult, which hands it to
        // the callback manager.
        facebookLogin.loginManager.logInWithReadPermissions(registerFragment, FacebookLoginPermissions.READ_PERMISSIONS);
        ((FacebookLoginPresenter) registerFragment.presenter).startAuthentication();
    }

    public FacebookLoginSuccessListener(RegisterFragment registerFragment) {
        this.fragment = registerFragment;
    }
}
