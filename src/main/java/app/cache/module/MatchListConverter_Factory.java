/*
 * Typed Dagger factory that layers a MatchListConverter over a MatchContentConverter, so the list
 * converter reaches its dependencies through that converter's own binding.
 */
package app.cache.module;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a new MatchListConverter around whatever MatchContentConverter the provider supplies on
 * each call.
 */
public final class MatchListConverter_Factory implements Factory<MatchListConverter> {
    public final Provider<MatchContentConverter> matchContentConverterProvider;

    public MatchListConverter_Factory(Provider<MatchContentConverter> matchContentConverterProvider) {
        this.matchContentConverterProvider = matchContentConverterProvider;
    }

    /**
     * Each call also invokes the converter's provider, which may itself build a whole new
     * MatchContentConverter.
     */
    @Override
    public MatchListConverter get() {
        return new MatchListConverter(matchContentConverterProvider.get());
    }
}
