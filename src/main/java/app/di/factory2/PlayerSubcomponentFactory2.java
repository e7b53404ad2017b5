package app.di.factory2;

import app.di.AppComponent;
import java.util.Objects;

import app.videos.tabs.VideosListFragment;
import dagger.android.AndroidInjector;

/**
 * Builds the VideosMembersInjector for a VideosListFragment; the ProvisionHelper is unused.
 */
public final class PlayerSubcomponentFactory2 implements AndroidInjector.Factory {
    public final AppComponent component;

    public PlayerSubcomponentFactory2(AppComponent component, ProvisionHelper provisionHelper) {
        this.component = component;
    }

    @Override
    public AndroidInjector create(Object instance) {
        VideosListFragment videosListFragment = (VideosListFragment) instance;
        // A null instance fails here with a NullPointerException.
        Objects.requireNonNull(videosListFragment);
        return new VideosMembersInjector(this.component, videosListFragment);
    }
}
