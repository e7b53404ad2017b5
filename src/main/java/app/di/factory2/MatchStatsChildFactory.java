package app.di.factory2;

import app.di.AppComponent;
import dagger.android.AndroidInjector;
import java.util.Objects;
import app.feed.reload.LatestNewsFragment;

/**
 * Creates the member injector for a LatestNewsFragment from the shared component.
 */
public final class MatchStatsChildFactory implements AndroidInjector.Factory<LatestNewsFragment> {
    public final AppComponent component;


    public MatchStatsChildFactory(AppComponent appComponent, ComponentMarker componentMarker) {
        this.component = appComponent;
    }

    @Override
    public AndroidInjector<LatestNewsFragment> create(LatestNewsFragment latestNewsFragment) {
        // Rejects a null fragment before an injector is created for it.
        Objects.requireNonNull(latestNewsFragment);
        return new MatchStatsMembersInjector2(this.component, latestNewsFragment);
    }
}
