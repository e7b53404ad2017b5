/*
 * Dagger factory for the competition RankingsFragmentFactory, whose only dependency is an
 * EnetTemplateResolver. get returns Object because the Factory interface is raw.
 */
package app.competition.fragments;

import app.enet.mapping.EnetTemplateResolver;

/**
 * Dagger-style factory that builds a RankingsFragmentFactory from the provided template resolver
 * on each get().
 */
public final class RankingsFragmentFactory_Factory implements dagger.internal.Factory {
    public final javax.inject.Provider<EnetTemplateResolver> templateResolverProvider;

    @Override
    public Object get() {
        // Resolved per call, so fragment factories share a resolver only if its binding is scoped.
        EnetTemplateResolver templateResolver = this.templateResolverProvider.get();

        return new RankingsFragmentFactory(templateResolver);
    }

    public RankingsFragmentFactory_Factory(javax.inject.Provider<EnetTemplateResolver> templateResolverProvider) {
        this.templateResolverProvider = templateResolverProvider;
    }
}
