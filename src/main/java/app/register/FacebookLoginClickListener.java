/*
 * Starts Facebook sign-in from the register screen. The click runs the fragment's
 * facebookLoginHelper with its fragment manager and a success listener that continues the login.
 */
package app.register;

import android.view.View;

public final class FacebookLoginClickListener implements View.OnClickListener {
    public final RegisterFragment fragment;

    @Override
    public final void onClick(View v) {
        RegisterFragment registerFragment = this.fragment;
        // requireFragmentManager throws IllegalStateException if the fragment has no fragment
        // manager at click time.
        registerFragment.facebookLoginHelper.run(this.fragment.requireFragmentManager(), new FacebookLoginSuccessListener(this.fragment));
    }

    public FacebookLoginClickListener(RegisterFragment registerFragment) {
        this.fragment = registerFragment;
    }
}
