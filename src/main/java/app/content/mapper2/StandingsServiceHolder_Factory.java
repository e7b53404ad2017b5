/*
 * Pairs a MatchesApi with a MatchListConverter inside a new StandingsServiceHolder on each get().
 * The two inputs come from separate providers, so their lifetimes are set by their own bindings,
 * not by this factory.
 */
package app.content.mapper2;

import app.api.football.MatchesApi;
import app.cache.module.MatchListConverter;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds a new StandingsServiceHolder on every get(), pulling a fresh value from each provider at
 * call time rather than at construction.
 */
public final class StandingsServiceHolder_Factory implements Factory {
    public final Provider<MatchesApi> matchesApiProvider;
    public final Provider<MatchListConverter> matchListConverterProvider;

    /**
     * Stores the providers unread; a provider that fails only throws when get() calls it.
     */
    public StandingsServiceHolder_Factory(Provider<MatchesApi> matchesApiProvider, Provider<MatchListConverter> matchListConverterProvider) {
        this.matchesApiProvider = matchesApiProvider;
        this.matchListConverterProvider = matchListConverterProvider;
    }

    @Override
    public Object get() {
        // Provider order matters: the match source goes first, then the list converter, matching
        // the holder's constructor.
        return new StandingsServiceHolder(matchesApiProvider.get(), matchListConverterProvider.get());
    }
}
