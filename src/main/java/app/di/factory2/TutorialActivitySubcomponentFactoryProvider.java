/*
 * Provider that builds a TutorialActivitySubcomponentFactory from the self reference of the app
 * component.
 */
package app.di.factory2;

import app.di.AppComponent;
import javax.inject.Provider;

public class TutorialActivitySubcomponentFactoryProvider implements Provider<Object> {
    public final AppComponent component;

    public TutorialActivitySubcomponentFactoryProvider(AppComponent appComponent) {
        this.component = appComponent;
    }

    @Override
    public Object get() {
        // Every get call constructs a new factory, and the second constructor argument is always
        // null.
        return new TutorialActivitySubcomponentFactory(this.component.self, null);
    }
}
