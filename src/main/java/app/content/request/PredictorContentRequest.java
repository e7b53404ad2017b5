/*
 * Loads predictor content for matchId, language and page through the service holder and maps it
 * with ContentMapper, or emits PredictorContent.EMPTY without calling the service.
 */
package app.content.request;

import app.storage2.StorageAdapter;
import app.explore.repo.Request;
import app.data.service.ServiceHolder;
import app.content.mapper.ContentMapper;
import app.datetime.InputUtils;
import com.evtedor.livescores.domain.capabilities.shared.predicator.PredictorContent;

import io.reactivex.Observable;
import io.reactivex.internal.operators.observable.ObservableJust;

public class PredictorContentRequest implements Request<PredictorContent> {

    public final ServiceHolder predictorService;
    public final StorageAdapter translator;

    public String matchId;
    public String language;
    /**
     * Defaults to 0 and is passed unchanged to submitPrediction.
     */
    public int page;

    public PredictorContentRequest(ServiceHolder predictorService, StorageAdapter translator) {
        this.predictorService = predictorService;
        this.translator = translator;
    }

    @Override
    public Observable<PredictorContent> execute() {
        // Only non-numeric ids reach the service; a numeric id such as "500" skips it and falls
        // through to the empty content.
        if (InputUtils.isNotNumeric(matchId)) {
            return predictorService.service.submitPrediction(
                    language,
                    matchId,
                    page
            ).map(ContentMapper::toPredictorContent);
        }

        // no predictor for this match id: emit the empty content
        return new ObservableJust<>(PredictorContent.EMPTY);
    }
}
