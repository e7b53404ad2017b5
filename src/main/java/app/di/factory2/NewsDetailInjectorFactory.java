/*
 * Turns a NewsDetailFragment into a NewsDetailMembersInjector tied to the stored component.
 */
package app.di.factory2;

import app.di.AppComponent;
import app.news.detail.NewsDetailFragment;
import dagger.android.AndroidInjector;

import java.util.Objects;

public final class NewsDetailInjectorFactory implements AndroidInjector.Factory {
    public final AppComponent component;

    public NewsDetailInjectorFactory(AppComponent component, ComponentMarker module) {
        this.component = component;
    }

    @Override
    public AndroidInjector create(Object o) {
        // A wrong type throws ClassCastException here, but null passes the cast and is rejected by
        // requireNonNull on the next line.
        NewsDetailFragment t = (NewsDetailFragment) o;
        Objects.requireNonNull(t);
        return new NewsDetailMembersInjector(component, t);
    }
}
