/*
 * Supplies tutorial pick-up activity injector factories. Each get builds a new one from the
 * component's self field and a null second argument, so calls never share one.
 */
package app.di.factory2;

import app.di.AppComponent;

import javax.inject.Provider;

/**
 * Each get returns a new factory bound to the component's self reference.
 */
public class TutorialPickUpActivityInjectorFactoryProvider implements Provider<Object> {
    public final AppComponent component;

    public TutorialPickUpActivityInjectorFactoryProvider(AppComponent component) {
        this.component = component;
    }

    @Override
    public Object get() {
        return new TutorialPickUpActivityInjectorFactory(this.component.self, null);
    }
}
