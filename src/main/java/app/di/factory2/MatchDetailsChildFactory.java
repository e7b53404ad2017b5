/*
 * Creates a MatchDetailsMembersInjector2 for each MainFragment. It passes on both the AppComponent
 * and the OneTrustBannerInjector, whose view-model provider the injector needs.
 */
package app.di.factory2;

import dagger.android.AndroidInjector;
import java.util.Objects;
import app.consent.main.MainFragment;

public final class MatchDetailsChildFactory implements AndroidInjector.Factory<MainFragment> {
    public final AppComponent component;
    public final OneTrustBannerInjector childFactory;

    /**
     * The third constructor argument is not kept; only the component and the banner injector are
     * stored.
     */
    public MatchDetailsChildFactory(AppComponent appComponent, OneTrustBannerInjector oneTrustBannerInjector, SubcomponentBuilder subcomponentBuilder) {
        this.component = appComponent;
        this.childFactory = oneTrustBannerInjector;
    }

    @Override
    public AndroidInjector<MainFragment> create(MainFragment mainFragment) {
        // A null fragment fails here before the injector is built.
        Objects.requireNonNull(mainFragment);
        return new MatchDetailsMembersInjector2(this.component, this.childFactory, mainFragment);
    }
}
