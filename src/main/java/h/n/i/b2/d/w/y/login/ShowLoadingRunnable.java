/*
 * Makes the LoginFragment's spinner VISIBLE; FacebookLoginCallback posts it with runOnUiThread so
 * the view change happens on the main thread.
 */
package h.n.i.b2.d.w.y.login;

import android.view.View;

public final class ShowLoadingRunnable implements Runnable {

    public final LoginFragment fragment;

    public ShowLoadingRunnable(LoginFragment loginFragment) {
        this.fragment = loginFragment;
    }

    @Override // java.lang.Runnable
    public final void run() {
        fragment.spinner.setVisibility(View.VISIBLE);
    }
}
