package app.di.factory2;

import javax.inject.Provider;

/**
 * Builds a new factory on each get() from the parent component and the injector's self reference.
 */
public class MatchStatsInjectorFactory2Provider implements Provider<Object> {
    public final OneTrustBannerInjector module;

    public MatchStatsInjectorFactory2Provider(OneTrustBannerInjector oneTrustBannerInjector) {
        this.module = oneTrustBannerInjector;
    }

    @Override
    public Object get() {
        // Uses the injector's own component and self, not a top-level component.
        return new MatchStatsInjectorFactory2(this.module.component, this.module.self, null);
    }
}
