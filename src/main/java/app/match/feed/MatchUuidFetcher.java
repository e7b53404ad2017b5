/*
 * Turns the fixture service's lookup by numeric id into one String per answer.
 * FirstMatchCopyExtractor picks the match, and the cast reads its uuid.
 */
package app.match.feed;

import com.evtedor.livescores.data.entities.football.competition.DataOcId;

import app.content.mapper2.FirstMatchCopyExtractor;
import app.content.mapper2.FixtureServiceHolder;
import app.explore.repo.Request;

import io.reactivex.Observable;

/**
 * Looks up a match's uuid by its numeric id; matchId must be set before execute.
 */
public class MatchUuidFetcher implements Request<String> {
    public final FixtureServiceHolder repository;
    public int matchId;

    public MatchUuidFetcher(FixtureServiceHolder repository) {
        this.repository = repository;
    }

    @Override
    public Observable<String> execute() {
        // A value that is not a DataOcId ends the stream with a ClassCastException.
        return repository.service.fetchMatchSdId(matchId)
                .map(FirstMatchCopyExtractor.INSTANCE)
                .map(match -> ((DataOcId) match).getUuid());
    }
}
