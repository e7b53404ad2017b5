package app.api.basketball;

import com.evtedor.livescores.data.entities.predictor.DataMatchPredictor;
import com.evtedor.livescores.data.entities.shared.ResponseWrapper;

import k.a.p_2;

import v.h0.f_2;
import v.h0.o_2;
import v.h0.t;

/**
 * Reads and posts basketball match predictions.
 */
public interface BasketPredictorApi {
    /**
     * Fetches prediction for specific match
     */
    @f_2("/basket/api/predictor/match/")
    p_2<ResponseWrapper<DataMatchPredictor>> fetchPredictor(
            @t("country") String country,
            @t("language") String language,
            @t("match_uuid") String matchUuid);

    /**
     * Post user 1X2 prediction to server
     */
    @o_2("/basket/api/predictor/match/")
    p_2<ResponseWrapper<DataMatchPredictor>> postPrediction(
            @t("device_id") String deviceId,
            @t("match_uuid") String matchUuid,
            @t(value = "prediction_1x2") int prediction1x2);
}
