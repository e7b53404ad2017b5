package app.tab;

import app.config3.ConfigHolder;
import app.locale.LocaleProvider;

/**
 * Builds a new CompetitionTabProvider on each get.
 */
public final class MatchesInteractorFactory implements dagger.internal.Factory {
    /**
     * The field names do not match their types: this one supplies the ConfigHolder, and the next
     * one supplies the LocaleProvider.
     */
    public final javax.inject.Provider<ConfigHolder> loggerProvider;
    public final javax.inject.Provider<LocaleProvider> repositoryProvider;

    @Override
    public Object get() {
        ConfigHolder logger = loggerProvider.get();
        LocaleProvider repository = repositoryProvider.get();
        // Passes config first and locale second, so the constructor order matters.
        return new CompetitionTabProvider(logger, repository);
    }

    public MatchesInteractorFactory(javax.inject.Provider<ConfigHolder> loggerProvider, javax.inject.Provider<LocaleProvider> repositoryProvider) {
        this.loggerProvider = loggerProvider;
        this.repositoryProvider = repositoryProvider;
    }

}
