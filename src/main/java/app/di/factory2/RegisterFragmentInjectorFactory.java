/*
 * Wraps each non-null RegisterFragment in a new RegisterFragmentInjector that carries the stored
 * component. The injector fills the fragment's fields when its inject runs.
 */
package app.di.factory2;

import app.di.AppComponent;
import app.register.RegisterFragment;

import java.util.Objects;

/**
 * Creates the members injector for a RegisterFragment; the builder argument is ignored.
 */
public final class RegisterFragmentInjectorFactory implements dagger.android.AndroidInjector.Factory {
    public final AppComponent component;

    public RegisterFragmentInjectorFactory(AppComponent component, SubcomponentBuilder subcomponentBuilder) {
        this.component = component;
    }

    @Override
    public dagger.android.AndroidInjector create(Object o) {
        // The cast lets null through, so the null check below is what rejects a missing fragment.
        RegisterFragment instance = (RegisterFragment) o;
        Objects.requireNonNull(instance);
        // No caching: each create returns a distinct injector.
        return new RegisterFragmentInjector(component, instance);
    }
}
