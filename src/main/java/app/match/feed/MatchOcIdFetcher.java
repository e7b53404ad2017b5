/*
 * Turns the fixture service's lookup by uuid into one Integer per answer. FirstMatchExtractor
 * picks the match out of the answer, and the cast reads its numeric id.
 */
package app.match.feed;

import com.evtedor.livescores.data.entities.football.competition.DataOcId;

import app.content.mapper2.FirstMatchExtractor;
import app.content.mapper2.FixtureServiceHolder;
import app.explore.repo.Request;

import io.reactivex.Observable;

/**
 * Looks up a match's numeric id by its uuid; matchUuid must be set before execute.
 */
public class MatchOcIdFetcher implements Request<Integer> {
    public final FixtureServiceHolder repository;
    public String matchUuid;

    public MatchOcIdFetcher(FixtureServiceHolder repository) {
        this.repository = repository;
    }

    @Override
    public Observable<Integer> execute() {
        // A value that is not a DataOcId ends the stream with a ClassCastException.
        return repository.service.fetchMatchOcId(matchUuid)
                .map(FirstMatchExtractor.INSTANCE)
                .map(match -> ((DataOcId) match).getOcid());
    }
}
