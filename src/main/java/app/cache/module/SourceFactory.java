package app.cache.module;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a new MatchListConverter around whatever MatchContentConverter the provider supplies on
 * each call.
 */
public final class SourceFactory implements Factory<MatchListConverter> {
    public final Provider<MatchContentConverter> sourceProvider;

    public SourceFactory(Provider<MatchContentConverter> sourceProvider) {
        this.sourceProvider = sourceProvider;
    }

    @Override
    public MatchListConverter get() {
        return new MatchListConverter(sourceProvider.get());
    }
}
