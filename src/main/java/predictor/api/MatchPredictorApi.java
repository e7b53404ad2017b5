/*
 * Retrofit interface for the match predictor endpoint, where one path serves reads by GET and
 * submissions by POST, each returning an RxJava Observable of the wrapped predictor data.
 */
package predictor.api;

import com.evtedor.livescores.data.entities.predictor.DataMatchPredictor;
import com.evtedor.livescores.data.entities.shared.ResponseWrapper;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface MatchPredictorApi {

    @GET("/api/predictor/match/")
    Observable<ResponseWrapper<DataMatchPredictor>> fetchMatchPredictor(@Query("country") String country,
                                                                         @Query("language") String language,
                                                                         @Query("match_uuid") String matchUuid);

    /**
     * The prediction travels as the query parameter prediction_1x2 alongside device_id and
     * match_uuid, and no request body is sent.
     */
    @POST("/api/predictor/match/")
    Observable<ResponseWrapper<DataMatchPredictor>> submitPrediction(@Query("device_id") String deviceId,
                                                                      @Query("match_uuid") String matchUuid,
                                                                      @Query("prediction_1x2") int prediction);
}
