/*
 * Serves as the AndroidInjector.Factory for LoginFragment: create null-checks the fragment and
 * returns a new LoginFragmentInjector over this factory's component.
 */
package app.di.factory2;

import app.di.AppComponent;
import h.n.i.b2.d.w.y.login.LoginFragment;
import dagger.android.AndroidInjector;
import java.util.Objects;

/**
 * Creates the member injector for a LoginFragment from the shared component.
 */
public final class LoginFragmentInjectorFactory implements AndroidInjector.Factory<LoginFragment> {
    public final AppComponent component;


    /**
     * The SubcomponentBuilder argument is not kept, so null is accepted for it.
     */
    public LoginFragmentInjectorFactory(AppComponent appComponent, SubcomponentBuilder subcomponentBuilder) {
        this.component = appComponent;
    }

    @Override
    public AndroidInjector<LoginFragment> create(LoginFragment loginFragment) {
        // Rejects a null fragment before an injector is created for it.
        Objects.requireNonNull(loginFragment);
        // Each call returns a new injector; the fragment is passed along but the injector does not
        // store it.
        return new LoginFragmentInjector(this.component, loginFragment);
    }
}
