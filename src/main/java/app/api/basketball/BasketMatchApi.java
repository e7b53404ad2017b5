/*
 * Declares one Retrofit GET that fetches a single basketball match by match_uuid, with language
 * and country, as an RxJava Observable; a null argument drops its key.
 */
package app.api.basketball;

import com.evtedor.livescores.data.entities.basketball.match.DataBasketMatch;
import com.evtedor.livescores.data.entities.shared.ResponseWrapper;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.Query;

public interface BasketMatchApi {
    @GET("/basket/api/match/")
    Observable<ResponseWrapper<DataBasketMatch>> fetchMatch(
            @Query("language") String language,
            @Query("country") String country,
            @Query("match_uuid") String matchUuid);
}
