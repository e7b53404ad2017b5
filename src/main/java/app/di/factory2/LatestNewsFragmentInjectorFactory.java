/*
 * Serves as the AndroidInjector.Factory for LatestNewsFragment: create checks the fragment and
 * returns a new LatestNewsFragmentInjector that shares this factory's component.
 */
package app.di.factory2;

import app.di.AppComponent;
import dagger.android.AndroidInjector;
import java.util.Objects;
import app.feed.reload.LatestNewsFragment;

/**
 * Creates the member injector for a LatestNewsFragment from the shared component.
 */
public final class LatestNewsFragmentInjectorFactory implements AndroidInjector.Factory<LatestNewsFragment> {
    public final AppComponent component;


    /**
     * The ComponentMarker argument is not kept, so a null marker is accepted and has no effect.
     */
    public LatestNewsFragmentInjectorFactory(AppComponent appComponent, ComponentMarker componentMarker) {
        this.component = appComponent;
    }

    @Override
    public AndroidInjector<LatestNewsFragment> create(LatestNewsFragment latestNewsFragment) {
        // Rejects a null fragment before an injector is created for it.
        Objects.requireNonNull(latestNewsFragment);
        // A new injector is returned on every call; none are cached.
        return new LatestNewsFragmentInjector(this.component, latestNewsFragment);
    }
}
