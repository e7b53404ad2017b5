/*
 * Returns a new HighlightsInjectorFactory on every get call, built from the component's self
 * reference and a null second argument.
 */
package app.di.factory2;

import javax.inject.Provider;

public class HighlightsProvider implements Provider<Object> {
    public final AppComponent component;

    public HighlightsProvider(AppComponent component) {
        this.component = component;
    }

    @Override
    public Object get() {
        return new HighlightsInjectorFactory(component.self, null);
    }
}
