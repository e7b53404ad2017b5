package app.cache.module;

import i.b.c;

import l.a.a_2;

/**
 * Builds a new MatchListConverter around whatever MatchContentConverter the provider supplies on
 * each call.
 */
public final class SourceFactory implements c<MatchListConverter> {
    public final a_2<MatchContentConverter> sourceProvider;

    public SourceFactory(a_2<MatchContentConverter> sourceProvider) {
        this.sourceProvider = sourceProvider;
    }

    @Override
    public MatchListConverter get() {
        return new MatchListConverter(sourceProvider.get());
    }
}
