package app.tab;

import app.config3.ConfigHolder;
import app.locale.LocaleProvider;

/**
 * Builds a new CompetitionTabProvider on each get.
 */
public final class MatchesInteractorFactory implements i.b.c {
    /**
     * The field names do not match their types: this one supplies the ConfigHolder, and the next
     * one supplies the LocaleProvider.
     */
    public final l.a.a_2<ConfigHolder> loggerProvider;
    public final l.a.a_2<LocaleProvider> repositoryProvider;

    @Override
    public Object get() {
        ConfigHolder logger = loggerProvider.get();
        LocaleProvider repository = repositoryProvider.get();
        // Passes config first and locale second, so the constructor order matters.
        return new CompetitionTabProvider(logger, repository);
    }

    public MatchesInteractorFactory(l.a.a_2<ConfigHolder> loggerProvider, l.a.a_2<LocaleProvider> repositoryProvider) {
        this.loggerProvider = loggerProvider;
        this.repositoryProvider = repositoryProvider;
    }

}
