/*
 * Exposes the WebViewFragment injector factory as a Provider. The null passed on each get is the
 * SubcomponentBuilder argument, which that factory's constructor ignores.
 */
package app.di.factory2;

import app.di.AppComponent;
import javax.inject.Provider;

/**
 * Each get builds a new WebViewFragmentInjectorFactory bound to the component's self reference.
 */
public class WebViewFragmentInjectorFactoryProvider implements Provider<Object> {
    public final AppComponent component;

    public WebViewFragmentInjectorFactoryProvider(AppComponent appComponent) {
        this.component = appComponent;
    }

    @Override
    public Object get() {
        return new WebViewFragmentInjectorFactory(this.component.self, null);
    }
}
