/*
 * On click, asks the LoginFragment's loginListener to show its settings dialog through the
 * fragment's FragmentManager; a null listener skips everything, including the manager lookup.
 */
package h.n.i.b2.d.w.y.login;

import android.view.View;

public final class DialogRegisterClickListener implements View.OnClickListener {

    public final LoginFragment fragment;

    public DialogRegisterClickListener(LoginFragment loginFragment) {
        this.fragment = loginFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        LoginFragment fragment = this.fragment;
        LoginNavigator listener = fragment.loginListener;
        if (listener != null) {
            listener.showSettingsDialog(fragment.requireFragmentManager());
        }
    }
}
