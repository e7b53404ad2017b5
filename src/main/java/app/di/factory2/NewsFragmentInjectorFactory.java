/*
 * Maps a NewsFragment to a new NewsFragmentInjector that shares this factory's AppComponent;
 * create is raw-typed and checks its argument with a cast.
 */
package app.di.factory2;

import app.di.AppComponent;
import app.feed.list.NewsFragment;
import dagger.android.AndroidInjector;

import java.util.Objects;

/**
 * Creates the injector for a NewsFragment, rejecting null with a NullPointerException; the marker
 * argument is ignored.
 */
public final class NewsFragmentInjectorFactory implements AndroidInjector.Factory {
    public final AppComponent component;

    public NewsFragmentInjectorFactory(AppComponent appComponent, ComponentMarker componentMarker) {
        this.component = appComponent;
    }

    @Override
    public AndroidInjector create(Object obj) {
        // A wrong type throws ClassCastException here; null passes the cast and is stopped by the
        // next line.
        NewsFragment newsFragment = (NewsFragment) obj;
        Objects.requireNonNull(newsFragment);
        return new NewsFragmentInjector(this.component, newsFragment);
    }
}
