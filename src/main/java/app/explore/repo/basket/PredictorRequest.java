/*
 * Posts a prediction for a match through the ItemHolder's item service and maps the reply to
 * PredictorContent.
 */
package app.explore.repo.basket;

import com.evtedor.livescores.domain.capabilities.shared.predicator.PredictorContent;

import app.basketball.content.mapper.ItemHolder;

import app.content.mapper.ContentMapper;

import app.datetime.InputUtils;

import app.explore.repo.Request;

import io.reactivex.Observable;

public class PredictorRequest implements Request<PredictorContent> {


    public final ItemHolder api;

    public PredictorRequest(ItemHolder api) {
        this.api = api;
    }

    public String matchId;
    public String userId;
    public int count;

    @Override
    public Observable<PredictorContent> execute() {
        // The post is made only when InputUtils.isNotNumeric(userId) is true; otherwise an empty
        // Observable completes without emitting, so subscribers get no PredictorContent.
        if (InputUtils.isNotNumeric(userId)) {
            return api.item.postPrediction(userId, matchId, count).map(ContentMapper::toPredictorContent);
        } else {
            return Observable.empty();
        }
    }

}
