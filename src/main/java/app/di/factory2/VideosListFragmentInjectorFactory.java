/*
 * Makes one VideosListFragmentInjector per fragment instance for dagger-android; every injector it
 * makes shares the component captured when this factory was built.
 */
package app.di.factory2;

import app.di.AppComponent;
import java.util.Objects;

import app.videos.tabs.VideosListFragment;
import dagger.android.AndroidInjector;

/**
 * Builds the VideosListFragmentInjector for a VideosListFragment; the ProvisionHelper is unused.
 */
public final class VideosListFragmentInjectorFactory implements AndroidInjector.Factory {
    public final AppComponent component;

    public VideosListFragmentInjectorFactory(AppComponent component, ProvisionHelper provisionHelper) {
        this.component = component;
    }

    @Override
    public AndroidInjector create(Object instance) {
        // The cast runs before the null check: a null passes the cast and fails on the next line,
        // while a fragment of another type throws ClassCastException here.
        VideosListFragment videosListFragment = (VideosListFragment) instance;
        // A null instance fails here with a NullPointerException.
        Objects.requireNonNull(videosListFragment);
        return new VideosListFragmentInjector(this.component, videosListFragment);
    }
}
