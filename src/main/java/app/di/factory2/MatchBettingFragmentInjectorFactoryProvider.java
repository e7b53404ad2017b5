/*
 * Exposes the betting fragment injector factory as a plain Provider of Object, so the component
 * can resolve it by key without the concrete type.
 */
package app.di.factory2;

import app.di.AppComponent;

import javax.inject.Provider;

/**
 * Each get() returns a new MatchBettingFragmentInjectorFactory built on the root component.
 */
public class MatchBettingFragmentInjectorFactoryProvider implements Provider<Object> {


    /**
     * Only its self field is read, once per get call.
     */
    public final AppComponent appComponent;

    @Override
    public Object get() {
        // The null fills the SubcomponentBuilder slot, which the factory does not keep.
        return new MatchBettingFragmentInjectorFactory(appComponent.self, null);
    }

    public MatchBettingFragmentInjectorFactoryProvider(AppComponent component) {
        appComponent = component;
    }
}
