/*
 * Hides the LoginFragment's spinner with GONE; as a Runnable it can be posted to the UI thread,
 * where view changes belong.
 */
package h.n.i.b2.d.w.y.login;

import android.view.View;

public final class HideLoadingRunnable implements Runnable {

    public final LoginFragment fragment;

    public HideLoadingRunnable(LoginFragment loginFragment) {
        this.fragment = loginFragment;
    }

    @Override // java.lang.Runnable
    public final void run() {
        fragment.spinner.setVisibility(View.GONE);
    }
}
