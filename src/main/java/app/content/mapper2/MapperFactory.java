package app.content.mapper2;

import app.api.football.MatchesApi;
import app.cache.module.MatchListConverter;
import i.b.c;
import l.a.a_2;

/**
 * Builds a new StandingsServiceHolder on every get(), pulling a fresh value from each provider at
 * call time rather than at construction.
 */
public final class MapperFactory implements c {
    public final a_2<MatchesApi> matchSourceProvider;
    public final a_2<MatchListConverter> contentSourceProvider;

    public MapperFactory(a_2<MatchesApi> matchSourceProvider, a_2<MatchListConverter> contentSourceProvider) {
        this.matchSourceProvider = matchSourceProvider;
        this.contentSourceProvider = contentSourceProvider;
    }

    @Override
    public Object get() {
        // Provider order matters: the match source goes first, then the list converter, matching
        // the holder's constructor.
        return new StandingsServiceHolder(matchSourceProvider.get(), contentSourceProvider.get());
    }
}
