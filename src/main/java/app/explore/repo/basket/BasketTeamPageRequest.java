package app.explore.repo.basket;

import com.evtedor.livescores.domain.capabilities.basketball.team.BasketTeamPageContent;

import app.basketball.content.mapper.BasketTeamPageMapper;

import app.basketball.content.mapper.TableApiHolder;

import app.explore.repo.Request;

import io.reactivex.Observable;

public class BasketTeamPageRequest implements Request<BasketTeamPageContent> {

    public final TableApiHolder api;

    public BasketTeamPageRequest(TableApiHolder api) {
        this.api = api;
    }

    /**
     * Passed to getTeamPage in the order sportId, countryId, teamId, language.
     */
    public String sportId, countryId, teamId, language;

    @Override
    public Observable<BasketTeamPageContent> execute() {
        return api.api.fetchTeam(sportId, countryId, teamId, language).map(BasketTeamPageMapper.INSTANCE);
    }

}
