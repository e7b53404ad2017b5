/*
 * Exposes the match details fragment injector factory as a plain Provider of Object, creating a
 * fresh factory bound to the component on every lookup.
 */
package app.di.factory2;

import app.di.AppComponent;
import javax.inject.Provider;

/**
 * Each get builds a new MatchDetailsFragmentInjectorFactory bound to the component's self reference.
 */
public class MatchDetailsFragmentInjectorFactoryProvider implements Provider<Object> {
    /**
     * Only its self field is read, once per get call.
     */
    public final AppComponent component;

    public MatchDetailsFragmentInjectorFactoryProvider(AppComponent appComponent) {
        this.component = appComponent;
    }

    @Override
    public Object get() {
        // The null fills the SubcomponentBuilder slot, which the factory does not keep.
        return new MatchDetailsFragmentInjectorFactory(this.component.self, null);
    }
}
