package app.di.factory2;

import app.di.AppComponent;
import app.videos.tabs.VideosTabsFragment;
import dagger.android.AndroidInjector;

import java.util.Objects;

/**
 * Creates the videos tab injector; a null fragment fails before the cast to VideosTabsFragment.
 */
public final class VideosSubcomponentFactory implements AndroidInjector.Factory {

    public final AppComponent component;

    public VideosSubcomponentFactory(
        AppComponent appComponent,
        ComponentMarker componentMarker) {
        this.component = appComponent;
    }

    @Override
    public AndroidInjector create(Object fragment) {
        Objects.requireNonNull(fragment);
        return new VideosFragmentInjector(component, (VideosTabsFragment) fragment);
    }
}
