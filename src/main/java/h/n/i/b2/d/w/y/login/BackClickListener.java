/*
 * Back-arrow handler for LoginForgetFragment: on click it reads the fragment's current
 * loginListener and calls onBackPressed, doing nothing once onDetach has cleared it.
 */
package h.n.i.b2.d.w.y.login;

import android.view.View;

public final class BackClickListener implements View.OnClickListener {

    public final LoginForgetFragment fragment;

    public BackClickListener(LoginForgetFragment loginForgetFragment) {
        this.fragment = loginForgetFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        LoginNavigator listener = fragment.loginListener;
        if (listener != null) {
            listener.onBackPressed();
        }
    }
}
