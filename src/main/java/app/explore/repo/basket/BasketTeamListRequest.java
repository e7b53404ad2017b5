/*
 * Fetches the teams for a sport, country and season through the PairHolder's info service and maps
 * them with TeamListMapper.
 */
package app.explore.repo.basket;

import com.evtedor.livescores.domain.capabilities.basketball.team.BasketTeamContent;

import app.basketball.content.mapper.PairHolder;

import app.basketball.content.mapper.TeamListMapper;

import app.explore.repo.Request;

import io.reactivex.Observable;

import java.util.List;

public class BasketTeamListRequest implements Request<List<BasketTeamContent>> {

    public PairHolder api;

    public BasketTeamListRequest(PairHolder api) {
        this.api = api;
    }

    public String sportId, countryId, seasonId;

    @Override
    public Observable<List<BasketTeamContent>> execute() {
        // The fourth argument is always the fixed string "1"; only the first three come from the
        // fields.
        return api.info.fetchExploreTeams(sportId, countryId, seasonId, "1").map(TeamListMapper.INSTANCE);
    }

}
