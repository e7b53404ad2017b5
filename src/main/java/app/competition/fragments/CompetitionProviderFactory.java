package app.competition.fragments;

import app.di.component.AppSettings;

/**
 * Factory that builds a TopPlayersFragmentFactory from the provided settings on each get().
 */
public final class CompetitionProviderFactory implements i.b.c {
    public final l.a.a_2<AppSettings> provider;

    @Override
    public Object get() {
        AppSettings settings = this.provider.get();

        return new TopPlayersFragmentFactory(settings);
    }

    public CompetitionProviderFactory(l.a.a_2<AppSettings> provider) {
        this.provider = provider;
    }
}
