/*
 * Exposes a ConfigRepository as a Dagger Factory: each get asks the wrapped provider for one and
 * hands it back unchanged through the static binding method.
 */
package app.di.factory2;

import app.explore.repo.ConfigRepository;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class FeedFetchConfigProvider implements Factory<ConfigRepository> {
    public final AppModule module;
    public final Provider<ConfigRepository> feedFetchConfigProvider;

    public FeedFetchConfigProvider(AppModule module, Provider<ConfigRepository> feedFetchConfigProvider) {
        this.module = module;
        this.feedFetchConfigProvider = feedFetchConfigProvider;
    }

    @Override
    public ConfigRepository get() {
        // Nothing is cached here, so whether repeated calls share an instance depends only on how
        // feedFetchConfigProvider is scoped.
        return provideFeedFetchConfigUseCase(module, feedFetchConfigProvider.get());
    }

    /**
     * Identity binding: the instance passed in is the instance returned.
     */
    private static ConfigRepository provideFeedFetchConfigUseCase(AppModule module, ConfigRepository feedFetchConfigUseCase) {
        return feedFetchConfigUseCase;
    }
}
