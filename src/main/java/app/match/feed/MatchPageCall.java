/*
 * Fetches one match page. Callers set matchId, sportId and timezone, then execute() calls the
 * holder's service and converts each emitted response with the holder's converter into
 * MatchPageContent.
 */
package app.match.feed;

import com.evtedor.livescores.domain.capabilities.football.match.MatchPageContent;

import app.content.mapper2.FixtureServiceHolder;
import app.datetime.InputUtils;
import app.explore.repo.Request;
import app.setup.ErrorHandler;

import io.reactivex.Observable;

public class MatchPageCall implements Request<MatchPageContent> {
    public final FixtureServiceHolder repository;
    public final ErrorHandler converter;
    public String matchId;
    public String sportId;
    public String timezone;

    public MatchPageCall(FixtureServiceHolder module, ErrorHandler rawApi) {
        this.repository = module;
        this.converter = rawApi;
    }

    @Override
    public Observable<MatchPageContent> execute() {
        // When InputUtils.isNotEmptyString(timezone) is true the request goes to fetchMatchDetail;
        // otherwise it goes to fetchMatchDetailById. Both receive the same three arguments, and
        // both results go through the same converter.
        if (InputUtils.isNotEmptyString(timezone)) {
            return repository.service.fetchMatchDetail(matchId, sportId, timezone).map(repository.converter::convert);
        }
        return repository.service.fetchMatchDetailById(matchId, sportId, timezone).map(repository.converter::convert);
    }
}
