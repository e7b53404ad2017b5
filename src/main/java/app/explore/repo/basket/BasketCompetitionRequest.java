package app.explore.repo.basket;

import com.evtedor.livescores.domain.capabilities.basketball.competition.BasketCompetitionPageContent;

import app.basketball.content.mapper.BasketCompetitionPageMapper;

import app.basketball.content.mapper.ModelHolder;

import app.explore.repo.Request;

import k.a.p_2;

public class BasketCompetitionRequest implements Request<BasketCompetitionPageContent> {

    public final ModelHolder api;

    public BasketCompetitionRequest(ModelHolder api) {
        this.api = api;
    }

    /**
     * Declared stage, season, group, country, but sent to getCompetitionPage as country, season,
     * group, stage.
     */
    public String stageId, seasonId, groupId, countryId;

    @Override
    public p_2<BasketCompetitionPageContent> execute() {
        return api.model.getCompetitionPage(countryId, seasonId, groupId, stageId).k(BasketCompetitionPageMapper.INSTANCE);
    }

}
