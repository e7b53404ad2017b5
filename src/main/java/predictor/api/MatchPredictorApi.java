package predictor.api;

import com.evtedor.livescores.data.entities.predictor.DataMatchPredictor;
import com.evtedor.livescores.data.entities.shared.ResponseWrapper;

import k.a.p_2;

import v.h0.f_2;
import v.h0.o_2;
import v.h0.t;

/**
 * Endpoints for the match predictor; both calls share one path and differ only in HTTP method,
 * with every argument sent as a query parameter.
 */
public interface MatchPredictorApi {

    @f_2("/api/predictor/match/")
    p_2<ResponseWrapper<DataMatchPredictor>> fetchMatchPredictor(@t("country") String country,
                                                                 @t("language") String language,
                                                                 @t("match_uuid") String matchUuid);

    /**
     * The chosen outcome travels as an int query value named prediction_1x2, alongside the device
     * id and match uuid.
     */
    @o_2("/api/predictor/match/")
    p_2<ResponseWrapper<DataMatchPredictor>> submitPrediction(@t("device_id") String deviceId,
                                                              @t("match_uuid") String matchUuid,
                                                              @t("prediction_1x2") int prediction);
}
