package app.explore.repo.basket;

import com.evtedor.livescores.domain.capabilities.basketball.team.BasketTeamPageContent;

import app.basketball.content.mapper.BasketTeamPageMapper;

import app.basketball.content.mapper.TableApiHolder;

import app.explore.repo.Request;

import k.a.p_2;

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
    public p_2<BasketTeamPageContent> execute() {
        return api.api.getTeamPage(sportId, countryId, teamId, language).k(BasketTeamPageMapper.INSTANCE);
    }

}
