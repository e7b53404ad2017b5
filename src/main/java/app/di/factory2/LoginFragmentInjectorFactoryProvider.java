/*
 * Exposes the login fragment injector factory as a plain Provider of Object, so the component can
 * look it up without knowing its type.
 */
package app.di.factory2;

import app.di.AppComponent;
import javax.inject.Provider;

/**
 * Each get builds a new LoginFragmentInjectorFactory bound to the component's self reference.
 */
public class LoginFragmentInjectorFactoryProvider implements Provider<Object> {
    /**
     * Only its self field is read, on every get call.
     */
    public final AppComponent component;

    public LoginFragmentInjectorFactoryProvider(AppComponent appComponent) {
        this.component = appComponent;
    }

    @Override
    public Object get() {
        // The null fills the factory's SubcomponentBuilder slot, which the factory does not keep.
        return new LoginFragmentInjectorFactory(this.component.self, null);
    }
}
