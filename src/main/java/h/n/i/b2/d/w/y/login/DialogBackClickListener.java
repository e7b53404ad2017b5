/*
 * On click, calls onBackPressed on the LoginFragment's loginListener and skips the call when it is
 * null; the field is read at click time, so later changes to it are seen.
 */
package h.n.i.b2.d.w.y.login;

import android.view.View;

public final class DialogBackClickListener implements View.OnClickListener {

    public final LoginFragment fragment;

    public DialogBackClickListener(LoginFragment loginFragment) {
        this.fragment = loginFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        LoginNavigator listener = fragment.loginListener;
        if (listener != null) {
            listener.onBackPressed();
        }
    }
}
