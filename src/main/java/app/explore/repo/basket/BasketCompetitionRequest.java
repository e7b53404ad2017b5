/*
 * Fetches one competition page from the ModelHolder's model service and maps it with
 * BasketCompetitionPageMapper.
 */
package app.explore.repo.basket;

import com.evtedor.livescores.domain.capabilities.basketball.competition.BasketCompetitionPageContent;

import app.basketball.content.mapper.BasketCompetitionPageMapper;

import app.basketball.content.mapper.ModelHolder;

import app.explore.repo.Request;

import io.reactivex.Observable;

public class BasketCompetitionRequest implements Request<BasketCompetitionPageContent> {

    public final ModelHolder api;

    public BasketCompetitionRequest(ModelHolder api) {
        this.api = api;
    }

    public String stageId, seasonId, groupId, countryId;

    @Override
    public Observable<BasketCompetitionPageContent> execute() {
        // The call takes countryId, seasonId, groupId, then stageId, unlike the field declaration
        // order, so keep this order when editing either.
        return api.model.fetchCompetition(countryId, seasonId, groupId, stageId).map(BasketCompetitionPageMapper.instance);
    }

}
