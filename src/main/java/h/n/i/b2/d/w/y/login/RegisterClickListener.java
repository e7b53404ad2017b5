/*
 * Handler for LoginForgetFragment's register link: it asks the fragment's loginListener to show
 * the settings dialog through the fragment's FragmentManager, and does nothing once onDetach has
 * set that listener to null.
 */
package h.n.i.b2.d.w.y.login;

import android.view.View;

public final class RegisterClickListener implements View.OnClickListener {

    public final LoginForgetFragment fragment;

    public RegisterClickListener(LoginForgetFragment loginForgetFragment) {
        this.fragment = loginForgetFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        LoginForgetFragment fragment = this.fragment;
        LoginNavigator listener = fragment.loginListener;
        if (listener != null) {
            listener.showSettingsDialog(fragment.requireFragmentManager());
        }
    }
}
