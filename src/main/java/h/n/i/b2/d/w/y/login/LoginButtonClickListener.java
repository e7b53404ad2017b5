/*
 * Handler for LoginForgetFragment's login button. It asks the fragment's loginListener to show the
 * language dialog through the fragment's FragmentManager, the same call BackToLoginClickListener
 * makes, and does nothing when the listener is null.
 */
package h.n.i.b2.d.w.y.login;

import android.view.View;

public final class LoginButtonClickListener implements View.OnClickListener {

    public final LoginForgetFragment fragment;

    public LoginButtonClickListener(LoginForgetFragment loginForgetFragment) {
        this.fragment = loginForgetFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        LoginForgetFragment fragment = this.fragment;
        LoginNavigator listener = fragment.loginListener;
        if (listener != null) {
            listener.showLanguageDialog(fragment.requireFragmentManager());
        }
    }
}
