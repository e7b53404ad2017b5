package app.di.factory2;

import app.di.AppComponent;
import javax.inject.Provider;

/**
 * Each get builds a new VideosSubcomponentFactory bound to the component's self reference.
 */
public class VideosSubcomponentFactoryProvider implements Provider<Object> {
    public final AppComponent component;

    public VideosSubcomponentFactoryProvider(AppComponent appComponent) {
        this.component = appComponent;
    }

    @Override
    public Object get() {
        return new VideosSubcomponentFactory(this.component.self, null);
    }
}
