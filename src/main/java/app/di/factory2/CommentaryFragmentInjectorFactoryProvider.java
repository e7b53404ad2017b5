/*
 * Wraps the AppComponent as a javax.inject.Provider, so each request for the commentary factory
 * returns a new instance.
 */
package app.di.factory2;

import app.di.AppComponent;

import javax.inject.Provider;

/**
 * Each get builds a new CommentaryFragmentInjectorFactory bound to the component's self reference.
 */
public class CommentaryFragmentInjectorFactoryProvider implements Provider<Object> {
    public final AppComponent component;

    public CommentaryFragmentInjectorFactoryProvider(AppComponent appComponent) {
        this.component = appComponent;
    }

    @Override
    public Object get() {
        // null fills the SubcomponentBuilder argument.
        return new CommentaryFragmentInjectorFactory(this.component.self, null);
    }
}
