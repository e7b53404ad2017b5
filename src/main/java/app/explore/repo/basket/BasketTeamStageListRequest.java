/*
 * Fetches the teams of one competition stage and maps them with TeamListMapper, the same mapper
 * BasketTeamListRequest uses.
 */
package app.explore.repo.basket;

import com.evtedor.livescores.domain.capabilities.basketball.team.BasketTeamContent;

import app.basketball.content.mapper.PairHolder;

import app.basketball.content.mapper.TeamListMapper;

import app.explore.repo.Request;

import io.reactivex.Observable;

import java.util.List;

public class BasketTeamStageListRequest implements Request<List<BasketTeamContent>> {

    public final PairHolder api;

    public BasketTeamStageListRequest(PairHolder api) {
        this.api = api;
    }


    public String stageId, sportId, countryId, seasonId;

    @Override
    public Observable<List<BasketTeamContent>> execute() {
        // stageId is declared first but passed last, after sportId, countryId and seasonId; keep
        // this order when adding fields.
        return api.info.fetchExploreTeamsByCompetition(sportId, countryId, seasonId, stageId).map(TeamListMapper.INSTANCE);
    }

}
