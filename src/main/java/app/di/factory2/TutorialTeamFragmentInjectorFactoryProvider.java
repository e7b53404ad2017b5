/*
 * Supplies tutorial team injector factories. Each get makes a new one from the component's self
 * field with a null helper, so no two calls return the same factory.
 */
package app.di.factory2;

import app.di.AppComponent;
import javax.inject.Provider;

/**
 * Lazily produces a new TutorialTeamFragmentInjectorFactory on each get, bound to the component's self
 * reference.
 */
public class TutorialTeamFragmentInjectorFactoryProvider implements Provider<Object> {
    public final AppComponent component;
    @Override
    public Object get() {
        return new TutorialTeamFragmentInjectorFactory(component.self, null);
    }

    public TutorialTeamFragmentInjectorFactoryProvider(AppComponent appComponent) {
        this.component = appComponent;
    }
}
