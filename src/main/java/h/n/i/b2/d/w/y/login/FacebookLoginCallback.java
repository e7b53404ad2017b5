/*
 * Success step that FacebookLoginClickListener hands to the navigator. It starts a read-permission
 * Facebook login from the fragment, casts the presenter to FacebookLoginPresenter to start
 * authentication, shows the spinner via runOnUiThread and tracks "facebook_login" with null
 * parameters, in that order.
 */
package h.n.i.b2.d.w.y.login;

import facebook.login.FacebookLoginPresenter;
import app.auth.facebook2.FacebookLoginPermissions;
import app.fragment.sync.SuccessCallback;

public final class FacebookLoginCallback implements SuccessCallback {

    public final LoginFragment fragment;

    public FacebookLoginCallback(LoginFragment loginFragment) {
        this.fragment = loginFragment;
    }

    @Override
    public final void onSuccess() {
        LoginFragment fragment = this.fragment;
        FacebookLoginPermissions facebookLogin = fragment.configProvider;
        facebookLogin.loginManager.logInWithReadPermissions(fragment, FacebookLoginPermissions.READ_PERMISSIONS);
        ((FacebookLoginPresenter) fragment.presenter).startAuthentication();
        fragment.activity.runOnUiThread(new ShowLoadingRunnable(fragment));
        fragment.analytics.trackEvent("facebook_login", null);
    }
}
