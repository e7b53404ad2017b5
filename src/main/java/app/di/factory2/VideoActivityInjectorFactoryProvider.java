/*
 * Hands out factories for the video activity injector: every get reads the stored component's self
 * field again, so no factory is cached or shared between callers.
 */
package app.di.factory2;

import app.di.AppComponent;
import javax.inject.Provider;

/**
 * Each get() returns a new video activity injector factory with a null second argument.
 */
public class VideoActivityInjectorFactoryProvider implements Provider<Object> {
    /**
     * Only its self field is read, once per get.
     */
    public final AppComponent component;

    public VideoActivityInjectorFactoryProvider(AppComponent component) {
        this.component = component;
    }

    @Override
    public Object get() {
        return new VideoActivityInjectorFactory(component.self, null);
    }
}
