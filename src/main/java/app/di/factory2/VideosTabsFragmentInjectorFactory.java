/*
 * Maps each fragment to a new VideosTabsFragmentInjector for dagger-android and passes on the
 * component stored at construction. The ComponentMarker argument is not kept.
 */
package app.di.factory2;

import app.di.AppComponent;
import app.videos.tabs.VideosTabsFragment;
import dagger.android.AndroidInjector;

import java.util.Objects;

/**
 * Creates the videos tab injector; a null fragment fails before the cast to VideosTabsFragment.
 */
public final class VideosTabsFragmentInjectorFactory implements AndroidInjector.Factory {

    public final AppComponent component;

    public VideosTabsFragmentInjectorFactory(
        AppComponent appComponent,
        ComponentMarker componentMarker) {
        this.component = appComponent;
    }

    @Override
    public AndroidInjector create(Object fragment) {
        Objects.requireNonNull(fragment);
        // A non-null target of another type throws ClassCastException at this cast.
        return new VideosTabsFragmentInjector(component, (VideosTabsFragment) fragment);
    }
}
