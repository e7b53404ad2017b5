/*
 * Supplies a new VideoInjectorFactory on each get(), built from the component's appComponent field
 * and a null second argument.
 */
package app.di.factory2;

import app.di.AppComponent;

import javax.inject.Provider;

public class VideoInjectorFactoryProvider implements Provider<Object> {
    public final AppComponent component;

    public VideoInjectorFactoryProvider(AppComponent component) {
        this.component = component;
    }

    @Override
    public Object get() {
        return new VideoInjectorFactory(this.component.appComponent, null);
    }
}
