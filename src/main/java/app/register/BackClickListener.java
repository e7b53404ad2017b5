/*
 * Sends a back click on the register screen to the login navigator. The navigator is read at click
 * time and skipped when null.
 */
package app.register;

import android.view.View;

import h.n.i.b2.d.w.y.login.LoginNavigator;

public final class BackClickListener implements View.OnClickListener {
    public final RegisterFragment fragment;

    @Override
    public final void onClick(View v) {
        LoginNavigator loginNavigator = this.fragment.listener;
        if (loginNavigator != null) {
            loginNavigator.onBackPressed();
        }
    }

    public BackClickListener(RegisterFragment registerFragment) {
        this.fragment = registerFragment;
    }
}
