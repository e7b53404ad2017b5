package app.competition.fragments;

import app.di.component.AppSettings;

/**
 * Factory that builds a TopTeamsFragmentFactory from the provided settings on each get().
 */
public final class CompetitionProviderFactory2 implements i.b.c {
    public final l.a.a_2<AppSettings> provider;

    @Override
    public Object get() {
        AppSettings settings = this.provider.get();

        return new TopTeamsFragmentFactory(settings);
    }

    public CompetitionProviderFactory2(l.a.a_2<AppSettings> provider) {
        this.provider = provider;
    }
}
