/*
 * Creates one WebViewFragmentInjector per fragment for dagger-android; all of them share the
 * component captured when this factory was built.
 */
package app.di.factory2;

import app.di.AppComponent;
import app.ui.fragment.WebViewFragment;

import dagger.android.AndroidInjector;

import java.util.Objects;

/**
 * Builds the injector for a WebViewFragment; the SubcomponentBuilder argument is ignored.
 */
public final class WebViewFragmentInjectorFactory implements AndroidInjector.Factory {
    public final AppComponent component;

    public WebViewFragmentInjectorFactory(AppComponent component, SubcomponentBuilder subcomponentBuilder) {
        this.component = component;
    }

    @Override
    public AndroidInjector create(Object object) {
        // The cast comes first: a null passes it and is rejected on the next line, while a
        // fragment of another type throws ClassCastException here.
        WebViewFragment webViewFragment = (WebViewFragment) object;
        // A null fragment fails here before any injector is created.
        Objects.requireNonNull(webViewFragment);
        return new WebViewFragmentInjector(this.component, webViewFragment);
    }
}
