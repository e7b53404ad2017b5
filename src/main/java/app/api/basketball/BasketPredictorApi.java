/*
 * Reads and submits a basketball match prediction on one path; fetchPredictor uses GET,
 * postPrediction uses POST, and both return the same wrapped type. fetchPredictor takes country
 * before language, the reverse of other methods. postPrediction declares no body, so every value,
 * including the always-present int, goes in the query string.
 */
package app.api.basketball;

import com.evtedor.livescores.data.entities.predictor.DataMatchPredictor;
import com.evtedor.livescores.data.entities.shared.ResponseWrapper;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface BasketPredictorApi {
    /**
     * Fetches prediction for specific match
     */
    @GET("/basket/api/predictor/match/")
    Observable<ResponseWrapper<DataMatchPredictor>> fetchPredictor(
            @Query("country") String country,
            @Query("language") String language,
            @Query("match_uuid") String matchUuid);

    /**
     * Post user 1X2 prediction to server
     */
    @POST("/basket/api/predictor/match/")
    Observable<ResponseWrapper<DataMatchPredictor>> postPrediction(
            @Query("device_id") String deviceId,
            @Query("match_uuid") String matchUuid,
            @Query(value = "prediction_1x2") int prediction1x2);
}
