/*
 * Fetches the competitions for a sport, season and group and maps the response with
 * BasketCompetitionsMapper into a list of competition content.
 */
package app.explore.repo.basket;

import com.evtedor.livescores.domain.capabilities.basketball.competition.BasketCompetitionContent;

import app.basketball.content.mapper.BasketCompetitionsMapper;

import app.basketball.content.mapper.PairHolder;

import app.explore.repo.Request;

import io.reactivex.Observable;

import java.util.List;

public class BasketCompetitionListRequest implements Request<List<BasketCompetitionContent>> {

    public final PairHolder api;

    public BasketCompetitionListRequest(PairHolder api) {
        this.api = api;
    }

    public String sportId, seasonId, groupId;

    @Override
    public Observable<List<BasketCompetitionContent>> execute() {
        // Arguments go in the field order sportId, seasonId, groupId; any of them left unset is
        // passed as null.
        return api.info.fetchExploreCompetitions(sportId, seasonId, groupId).map(BasketCompetitionsMapper.INSTANCE);
    }

}
