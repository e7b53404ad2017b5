/*
 * Starts Facebook sign-in on click by passing the fragment's FragmentManager and a new
 * FacebookLoginCallback, whose onSuccess carries out the login steps, to the fragment's navigator.
 */
package h.n.i.b2.d.w.y.login;

import android.view.View;

public final class FacebookLoginClickListener implements View.OnClickListener {

    public final LoginFragment fragment;

    public FacebookLoginClickListener(LoginFragment loginFragment) {
        this.fragment = loginFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        LoginFragment fragment = this.fragment;
        fragment.navigator.run(fragment.requireFragmentManager(), new FacebookLoginCallback(fragment));
    }
}
