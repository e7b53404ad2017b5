package app.competition.fragments;

import app.enet.mapping.EnetTemplateResolver;

/**
 * Dagger-style factory that builds a RankingsFragmentFactory from the provided template resolver
 * on each get().
 */
public final class PresenterProviderFactory implements i.b.c {
    public final l.a.a_2<EnetTemplateResolver> provider;

    @Override
    public Object get() {
        EnetTemplateResolver templateResolver = this.provider.get();

        return new RankingsFragmentFactory(templateResolver);
    }

    public PresenterProviderFactory(l.a.a_2<EnetTemplateResolver> provider) {
        this.provider = provider;
    }
}
